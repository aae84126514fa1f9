package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list over the constants of an enum, in declaration order. */
public final class EntryList<E> extends AbstractList<E> implements RandomAccess {
    private final E[] entries;

    public EntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
