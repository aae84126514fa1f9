/*
 * Iterates over list from a starting index by calling get and advancing the public index. The size
 * is read on every hasNext, so elements appended during iteration are still reached.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list by index, starting at the given index. */
public final class IndexedListIterator implements Iterator {
    public final List list;
    public int index;

    public IndexedListIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment returns the element at index and then advances. A start at or past
        // size yields nothing, and a negative start makes get throw.
        return list.get(index++);
    }
}
