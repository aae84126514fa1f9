package app.core;

/**
 * A collection that can copy its elements straight into an array.
 */
public interface CopyableCollection {
    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    int copyInto(int offset, Object[] dst);
}
