/*
 * An abstract read-only AbstractCollection. add, remove and clear are final and always throw
 * UnsupportedOperationException, so subclasses supply only iterator and size. EMPTY_ARRAY is one
 * shared zero-length array.
 */
package app.core;

import java.util.AbstractCollection;

/**
 * Base of the app's immutable collections; flags are kept for subclasses.
 */
public abstract class ArrayCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final int flags;

    protected ArrayCollection(int flags) {
        this.flags = flags;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
