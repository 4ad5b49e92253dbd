package permissions;

/**
 * Takes the return from the app's settings page: if the permissions are held now, that counts as
 * granted.
 */
public final class ActivityResultWrapper {

    public void onResult(PermissionRequester requester) {
        if (requester.hasPermissions()) {
            requester.resultHandler.manager.onPermissionsGranted();
        }
    }
}
