package permissions;

import androidx.core.app.ActivityCompat;

import java.util.Map;

import managers.PermissionManager;

/**
 * Takes the answer to the permission request: all granted tells the manager; otherwise the
 * requester's denial handler, or its settings opener when a permission may no longer be asked for.
 */
public final class PermissionResultHandler {

    public final PermissionManager manager;
    /**
     * The music home passes 0, its storage request.
     */
    public final int kind;

    public PermissionResultHandler(PermissionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void onResult(PermissionRequester requester, Map<String, Boolean> result) {
        boolean askAgain = true;
        boolean granted = true;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) {
                granted = false;
                // After "don't ask again" the system no longer wants a rationale shown.
                askAgain &= ActivityCompat.shouldShowRequestPermissionRationale(requester.activity, entry.getKey());
            }
        }
        if (granted) {
            manager.onPermissionsGranted();
        } else if (askAgain) {
            requester.denialHandler.onDenied(requester);
        } else {
            requester.settingsOpener.open(requester);
        }
    }
}
