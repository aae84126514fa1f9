package app.core;

/** A notification the launcher knows of (NotificationItem, or an ActiveNotification). */
public interface NotificationEntry {
}
