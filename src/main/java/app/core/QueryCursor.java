package app.core;

/** The rows of a raw query, read by position. */
public interface QueryCursor {
    boolean moveToNext();

    long getLong(int column);

    void close();
}
