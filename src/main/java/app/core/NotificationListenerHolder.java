package app.core;

import dralalio.launcher.notification.NotificationListener;

/** The notification listener service while the system has it connected. */
public final class NotificationListenerHolder {
    private NotificationListenerHolder() {
    }

    public static NotificationListener getInstance() {
        return NotificationListener.Companion.getInstance();
    }
}
