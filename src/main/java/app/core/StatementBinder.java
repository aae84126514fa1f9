package app.core;

/** Binds the arguments of a prepared statement, indices starting at 1. */
public interface StatementBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    /** The value comes first here, the index second. */
    void bindValue(int value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
