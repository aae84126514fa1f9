package app.core;

import android.service.notification.StatusBarNotification;

/** Notification keys: a shown notification's key, and whether a key belongs to an entry's app. */
public final class EntryKeys {
    private EntryKeys() {
    }

    /** The notification of an entry the listener service received. */
    public static StatusBarNotification notificationOf(NotificationEntry entry) {
        if (entry instanceof NotificationItem) {
            return ((NotificationItem) entry).statusBarNotification;
        }
        throw new IllegalArgumentException("Unknown notification entry: " + entry);
    }

    /** The system's key of the notification, as the listener service cancels it by. */
    public static String keyOf(NotificationEntry entry) {
        return notificationOf(entry).getKey();
    }

    /**
     * Whether the notification key ("user|package|id|tag|uid") is one of the entry's package for
     * the entry's user.
     */
    public static boolean matches(String notificationKey, LinkEntry key) {
        if (notificationKey == null || key == null) {
            return false;
        }
        String[] parts = notificationKey.split("\\|", 3);
        if (parts.length < 2 || !parts[1].equals(key.id.packageName)) {
            return false;
        }
        if (key.id.user == null) {
            return true;
        }
        try {
            // A UserHandle's hash is its user id.
            return Integer.parseInt(parts[0]) == key.id.user.hashCode();
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
