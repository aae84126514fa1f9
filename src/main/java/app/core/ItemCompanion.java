package app.core;

/** NotificationItem's companion; its members are static on NotificationItem. */
public final class ItemCompanion {
}
