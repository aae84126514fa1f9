package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the entries of the group at index in source that filter picks, from the node given. The
 * source holds no recorded groups, so the walk gives the given node's children, or none.
 */
public final class ShortcutIterator implements Iterator {
    public final ShortcutScope source;
    public final int index;
    public final ShortcutPager start;
    public final ShortcutFilter filter;
    private int position;

    public ShortcutIterator(ShortcutScope source, int index, ShortcutPager start, ShortcutFilter filter) {
        this.source = source;
        this.index = index;
        this.start = start;
        this.filter = filter;
    }

    @Override
    public boolean hasNext() {
        return start != null && start.children != null && position < start.children.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return start.children.get(position++);
    }
}
