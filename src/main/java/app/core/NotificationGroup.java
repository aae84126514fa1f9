package app.core;

import java.util.List;

/** A group of notifications shown together. */
public final class NotificationGroup {
    public final List items;

    public NotificationGroup(List items) {
        this.items = items;
    }
}
