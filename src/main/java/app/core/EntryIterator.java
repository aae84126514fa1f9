package app.core;

import java.util.AbstractMap;

/** The list view of an ImmutableEntrySet: entry i is made of entries[2i] (key) and entries[2i+1]. */
public final class EntryIterator extends ImmutableList {
    public final ImmutableEntrySet set;

    public EntryIterator(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= set.offset) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + set.offset);
        }
        return new AbstractMap.SimpleImmutableEntry<>(set.entries[2 * index], set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.offset;
    }
}
