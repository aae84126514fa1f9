package app.core;

/**
 * The launcher's own notifications; the ordinal is the notification id.
 */
public enum NotificationType {
    NOTIFICATION_SUMMARY
}
