/*
 * Keeps a cursor index into 0 to size for a read-only ListIterator; subclasses supply next and
 * previous. The position queries here read only index and size, and every mutator throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

/**
 * A read-only list iterator over positions 0 to size.
 */
public abstract class PositionIterator implements ListIterator<Object> {
    public int index;
    public int size;

    protected PositionIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        // When index equals size there is no next element; index 3 with size 3 gives false.
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        // At index 0 this gives -1, the ListIterator value for having no previous element.
        return this.index - 1;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
