package app.core;

import android.service.notification.StatusBarNotification;

/** A notification as the listener service last received it. */
public final class ActiveNotification implements NotificationEntry {
    public final String key;
    public final StatusBarNotification statusBarNotification;

    public ActiveNotification(StatusBarNotification statusBarNotification) {
        this.key = statusBarNotification.getKey();
        this.statusBarNotification = statusBarNotification;
    }
}
