/*
 * Shows a dialog that can send the user to this app's system settings page after a permission
 * request came back denied for good; cancel only closes it.
 */
package permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import one.way.moonphotoeditor.R;

/**
 * Once a permission may no longer be asked for, offers to open the app's settings page, where the
 * user can still grant it.
 */
public final class PermissionSettingsOpener {

    public void open(final PermissionRequester requester) {
        new MaterialAlertDialogBuilder(requester.activity)
                .setTitle(R.string.permission_required)
                .setMessage(R.string.permission_settings_message)
                .setPositiveButton(R.string.open_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI picks this app's own details page, and launching through
                        // settingsLauncher means returning from settings reaches resultWrapper,
                        // which checks the permissions again.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requester.activity.getPackageName(), null));
                        requester.settingsLauncher.launch(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
