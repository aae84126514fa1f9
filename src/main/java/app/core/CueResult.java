package app.core;

import java.util.AbstractList;
import java.util.List;

/** An unmodifiable list over a fixed array, copied from the list it is made of. */
public class CueResult extends AbstractList<Object> {
    public static final CueIterator EMPTY_ITERATOR = new CueIterator(new Object[0]);
    public static final CueResultMarker MARKER = new CueResultMarker();

    public final Object[] items;

    public CueResult(Object[] items) {
        this.items = items;
    }

    public static CueResult of(List list) {
        return new CueResult(list.toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }

    public static final CueSettings DEFAULT = new CueSettings();

    /** An unmodifiable copy of the list, keyed as keys says. */
    public static CueList build(ClassKeyMap keys, List list) {
        return new CueList(list.toArray());
    }
}
