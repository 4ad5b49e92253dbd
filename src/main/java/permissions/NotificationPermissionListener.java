package permissions;

/**
 * A screen that can ask the user for the notification permission.
 */
public interface NotificationPermissionListener {
    void requestNotificationPermission();
}
