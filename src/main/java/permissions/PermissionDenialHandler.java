package permissions;

import android.widget.Toast;

import one.way.moonphotoeditor.R;

/**
 * Tells the user that without the permission no songs can be listed.
 */
public final class PermissionDenialHandler {

    public void onDenied(PermissionRequester requester) {
        Toast.makeText(requester.activity, R.string.permission_denied_songs, Toast.LENGTH_LONG).show();
    }
}
