package app.core;

/** Opens connections to the database file it is asked for. */
public interface DatabaseDriver {
    DatabaseConnection openDatabase(String fileName);
}
