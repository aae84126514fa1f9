package app.core;

/** A recorded notification row: its record (listener) and channel data (prefs). */
public final class CachedRecord {
    public final CachedNotification listener;
    public final NotificationRow prefs;

    public CachedRecord(CachedNotification listener, NotificationRow prefs) {
        this.listener = listener;
        this.prefs = prefs;
    }
}
