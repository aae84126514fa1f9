/*
 * Posts a notification under an id taken from its NotificationType ordinal, through a lazily built
 * PostingManager. Notifications flagged for the support side channel are queued as a
 * NotificationTask on a shared handler and cancelled from the NotificationManager; all others are
 * posted directly.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.os.BaseBundle;

public final class NotificationPoster {
    public final LazyValue managerLazy;

    public NotificationPoster(Context context) {
        this.managerLazy = LazyFactory.create(3, new ManagerInitializer(context, 4));
    }

    public final void postNotification(NotificationType type, Notification notification) {
        PostingManager publisher = (PostingManager) managerLazy.getValue();
        // Using the ordinal means each type owns one notification slot, so a new post replaces the
        // previous one of that type.
        int id = type.ordinal();

        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotificationTask task = new NotificationTask(publisher.context.getPackageName(), id, notification);
            // The lock guards lazy creation of the static shared handler, so concurrent posts
            // reuse one instance.
            synchronized (PostingManager.LOCK) {
                NotificationHandler handler = PostingManager.handler;
                if (handler == null) {
                    Context appContext = publisher.context.getApplicationContext();
                    handler = new NotificationHandler(appContext);
                    PostingManager.handler = handler;
                }
                handler.handler.obtainMessage(0, task).sendToTarget();
            }
            publisher.notificationManager.cancel((String) null, id);
        } else {
            publisher.notificationManager.notify(null, id, notification);
        }
    }
}
