package app.core;

/** A further type the banner store is filed under in the registry (see ActionDispatcher 1). */
public class IconDatabase {
    /** The open connection, once the database is open. */
    public DbConnection connection;
}
