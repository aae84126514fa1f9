package app.core;

/** Keeps the app's queued events in the event database. */
public final class EventStore {
    public final EventDatabase database;
    public final String packageName;

    public EventStore(EventDatabase database, String packageName) {
        this.database = database;
        this.packageName = packageName;
    }
}
