package app.core;

import java.util.List;

/** The notifications kept for one app; items is null while none are. */
public final class NotificationBucket {
    public final List items;

    public NotificationBucket(List items) {
        this.items = items;
    }
}
