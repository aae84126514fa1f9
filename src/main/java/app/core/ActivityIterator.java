/*
 * Wraps the list's own iterator, so each call passes straight through and follows that iterator's
 * rules.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Walks an ActivityRefList in order; remove drops the last reference returned.
 */
public final class ActivityIterator implements Iterator<WeakReference> {
    private final Iterator<WeakReference> refs;

    public ActivityIterator(ActivityRefList refs) {
        this.refs = refs.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.refs.hasNext();
    }

    @Override
    public WeakReference next() {
        return this.refs.next();
    }

    @Override
    public void remove() {
        // Removes from the backing ActivityRefList itself; calling it before next, or twice in a
        // row, throws as the list iterator does.
        this.refs.remove();
    }
}
