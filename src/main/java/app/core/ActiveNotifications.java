package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The notifications showing now, by key, in the order they were posted. */
public final class ActiveNotifications {
    private final Map<String, NotificationEntry> entries = new LinkedHashMap<>();

    public synchronized void put(String key, NotificationEntry entry) {
        this.entries.remove(key);
        this.entries.put(key, entry);
    }

    public synchronized void remove(String key) {
        this.entries.remove(key);
    }

    public synchronized void clear() {
        this.entries.clear();
    }

    /** A copy, so callers may walk it while notifications change. */
    public synchronized List<NotificationEntry> getAll() {
        return new ArrayList<>(this.entries.values());
    }
}
