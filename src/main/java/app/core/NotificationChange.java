package app.core;

/** How an app's notifications changed. */
public enum NotificationChange {
    ADDED,
    UPDATED,
    REMOVED
}
