package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over a source picked by kind; kind 1 walks an Iterable. */
public final class SequenceSource implements Sequence<Object> {
    public final int kind;
    public final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        if (kind == 1) {
            return ((Iterable<Object>) source).iterator();
        }
        throw new IllegalStateException("SequenceSource has no kind " + kind);
    }
}
