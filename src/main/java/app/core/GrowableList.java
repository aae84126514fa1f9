package app.core;

import java.util.AbstractList;

/**
 * A list that can be frozen; a frozen (read-only) list is replaced by a writable copy before a
 * write.
 */
public abstract class GrowableList<T> extends AbstractList<T> implements RandomAccessList<T> {
    public boolean readOnly;
    public int capacity;

    /** A writable copy of this list with room for the given number of elements. */
    public abstract RandomAccessList<T> withCapacity(int capacity);
}
