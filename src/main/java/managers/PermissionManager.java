package managers;

import callbacks.PermissionGrantListener;

import permissions.PermissionRequester;

/**
 * Holds the music home's request for the storage permission and who is told once it is granted.
 */
public final class PermissionManager {

    public PermissionRequester requester;

    /**
     * Set only when the permission was missing at the start.
     */
    public PermissionGrantListener grantListener;

    public void onPermissionsGranted() {
        if (grantListener != null) {
            grantListener.onGranted();
        }
    }
}
