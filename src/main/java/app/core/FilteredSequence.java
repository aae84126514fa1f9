/*
 * Lazily yields the source items that the predicate accepts. Each iterator pulls from a fresh
 * source iterator and tests items only when hasNext or next asks for one.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The items of a sequence that a predicate accepts. */
public final class FilteredSequence implements Sequence<Object> {
    public final Sequence source;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterator inner = source.iterator();
        return new Iterator<Object>() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Skips rejected items until one passes. The ready flag keeps repeated hasNext
                // calls from consuming more items.
                while (!ready && inner.hasNext()) {
                    Object item = inner.next();
                    // The predicate must return a Boolean, or the cast throws.
                    if (((Boolean) predicate.invoke(item)).booleanValue()) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready lets the next hasNext fetch a new item, and nulling next drops
                // the held reference.
                ready = false;
                Object item = next;
                next = null;
                return item;
            }
        };
    }
}
