package app.core;

/** The database that keeps what the launcher recorded of notifications. */
public final class TagResolver {
    public final Object db;

    public TagResolver(Object db) {
        this.db = db;
    }
}
