package app.core;

/**
 * Takes a tagged value to encode.
 */
public interface EncodeTarget {
    void write(int tag, Object value);
}
