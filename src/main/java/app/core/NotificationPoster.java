package app.core;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPoster {
    public final LazyValue managerLazy;

    public NotificationPoster(Context context) {
        this.managerLazy = LazyFactory.create(3, new ManagerInitializer(context, 4));
    }

    /**
     * The notification id is the enum ordinal, so reordering NotificationType changes ids for
     * notifications already posted. Notifications that ask for the side channel go through it.
     */
    public final void postNotification(NotificationType type, Notification notification) {
        NotificationManagerCompat publisher = (NotificationManagerCompat) managerLazy.getValue();
        publisher.notify(null, type.ordinal(), notification);
    }
}
