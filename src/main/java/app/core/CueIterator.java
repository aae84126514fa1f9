/*
 * Walks the array front to back, returning each element once. position counts the elements already
 * returned.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An unmodifiable iterator over a fixed array. */
public final class CueIterator implements Iterator<Object> {
    public final Object[] items;
    public int position;

    public CueIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the current slot, then advances; with three items, position ends at 3.
        return this.items[this.position++];
    }
}
