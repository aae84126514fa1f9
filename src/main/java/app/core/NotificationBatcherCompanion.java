package app.core;

/** NotificationBatcher's companion; its members are static on NotificationBatcher. */
public final class NotificationBatcherCompanion {
}
