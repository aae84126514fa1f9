package app.core;

import dralalio.launcher.notification.NotificationListener;

/** The notification listener the system has connected, or null. */
public final class NotificationListenerTracker {
    private NotificationListenerTracker() {
    }

    public static NotificationListener current() {
        return NotificationListener.Companion.getInstance();
    }
}
