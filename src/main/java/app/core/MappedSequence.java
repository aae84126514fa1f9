/*
 * Maps a Kotlin Sequence lazily. Each call to iterator opens a new pass over source and applies
 * transform only as next is called.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The items of a sequence, each passed through a transform. */
public final class MappedSequence implements Sequence<Object> {
    public final Sequence source;
    public final Function1 transform;

    public MappedSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterator inner = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                // The transform runs on every next call with no caching, so a second call to
                // iterator transforms every item again.
                return transform.invoke(inner.next());
            }
        };
    }
}
