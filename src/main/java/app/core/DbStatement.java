package app.core;

/** A prepared SQL statement: bind the arguments, step through the rows, then close. */
public interface DbStatement {
    void bindLong(int index, long value);

    void bindText(int index, String value);

    boolean step();

    boolean isNull(int column);

    long getLong(int column);

    String getText(int column);

    byte[] getBlob(int column);

    void close();
}
