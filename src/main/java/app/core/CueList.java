package app.core;

import java.util.AbstractList;

/** An unmodifiable list over a fixed array. */
public final class CueList extends AbstractList<Object> {
    public static final CueList EMPTY = new CueList(new Object[0]);
    /** The list a registry starts with: no entries. */
    public static final CueList DEFAULT_LIST = EMPTY;

    public final Object[] items;

    public CueList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
