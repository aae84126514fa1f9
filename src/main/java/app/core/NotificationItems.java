package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The notifications the listener holds as items, by key, in the order they came. */
public final class NotificationItems {
    private final LinkedHashMap<String, NotificationItem> items = new LinkedHashMap<>();

    public final synchronized void put(NotificationItem item) {
        items.put(item.statusBarNotification.getKey(), item);
    }

    public final synchronized NotificationItem remove(String key) {
        return items.remove(key);
    }

    public final synchronized void clear() {
        items.clear();
    }

    /** A copy of the items, safe to walk while the listener changes them. */
    public final synchronized ArrayList snapshot() {
        return new ArrayList(items.values());
    }
}
