package app.core;

/** Looks up the ids stored under keys in its database. */
public final class KeyedIdStore {
    public final IconDatabase database;

    public KeyedIdStore(IconDatabase database) {
        this.database = database;
    }
}
