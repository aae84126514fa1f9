package app.core;

import android.app.Notification;

/** A notification to post on the side channel: the posting package, its id and the notification. */
public final class NotificationTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
