package app.core;

import dralalio.launcher.notification.NotificationListener;

/** The connected notification listener service, or null while none is connected. */
public final class NotificationListenerProvider {
    private NotificationListenerProvider() {
    }

    public static NotificationListener getInstance() {
        return NotificationListener.Companion.getInstance();
    }

    public static NotificationListener getListener() {
        return getInstance();
    }
}
