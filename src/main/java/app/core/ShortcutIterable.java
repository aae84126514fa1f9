/*
 * A value-like Iterable over shortcuts that stores a source scope, an index and a filter. It hands
 * them to a fresh ShortcutIterator on each iterator() call and bases equality and hashing on the
 * same three values.
 */
package app.core;

import java.util.Iterator;

public final class ShortcutIterable implements ShapedMarker, Iterable, Countable {
    public final ShortcutScope source;
    public final int index;
    public final ShortcutFilter filter;

    public ShortcutIterable(ShortcutScope source, int index, ShortcutPager pager, ShortcutFilter filter) {
        super();
        this.source = source;
        this.index = index;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object other) {
        final boolean result;
        if (other instanceof ShortcutIterable) {
            final ShortcutIterable iterable = (ShortcutIterable) other;
            // The source is compared by identity and the filter with equals, so two instances with
            // equal but distinct sources are not equal.
            result = (iterable.index == index) && (iterable.source == source) && iterable.filter.equals(filter);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (((Integer.hashCode(index) * 31) + source.hashCode()) * 31) + filter.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new iterator, so the iterable can be traversed more than once.
        return new ShortcutIterator(source, index, null, filter);
    }
}
