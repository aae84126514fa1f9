package app.core;

import java.util.Iterator;

/** Walks the entries of the group at index in source that filter picks, from the node given. */
public final class ShortcutIterator implements Iterator {
    public final ShortcutScope source;
    public final int index;
    public final ShortcutPager start;
    public final ShortcutFilter filter;

    public ShortcutIterator(ShortcutScope source, int index, ShortcutPager start, ShortcutFilter filter) {
        this.source = source;
        this.index = index;
        this.start = start;
        this.filter = filter;
    }

    @Override
    public boolean hasNext() {
        throw new IllegalStateException("recorded tree walk not known yet");
    }

    @Override
    public Object next() {
        throw new IllegalStateException("recorded tree walk not known yet");
    }
}
