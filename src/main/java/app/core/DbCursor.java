package app.core;

/**
 * Rows of a database query, read one at a time.
 */
public interface DbCursor {
    /** Moves to the next row; false when there is none. */
    boolean next();

    long getLong(int column);
}
