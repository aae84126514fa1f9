package app.core;

/** An open connection to a database. */
public interface DatabaseConnection {
}
