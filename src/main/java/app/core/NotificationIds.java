package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Ids for built notification contents. */
public final class NotificationIds {
    public static final AtomicLong NEXT_ID = new AtomicLong();

    private NotificationIds() {
    }
}
