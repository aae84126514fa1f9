package app.core;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts the app's notifications through the platform's notification manager. Notifications that
 * ask for the side channel go to one shared handler, created on first use under LOCK.
 */
public final class PostingManager {
    public static final Object LOCK = new Object();
    public static NotificationHandler handler;

    public final Context context;
    public final NotificationManager notificationManager;

    public PostingManager(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
