package app.core;

/** The database that shortcut queries run in. */
public final class DatabaseScope {
    public final Object context;

    public DatabaseScope(Object context) {
        this.context = context;
    }
}
