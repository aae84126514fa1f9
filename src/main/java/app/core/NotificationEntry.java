package app.core;

/** A notification the launcher knows of (a NotificationItem). */
public interface NotificationEntry {
}
