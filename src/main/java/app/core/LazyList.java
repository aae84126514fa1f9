package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over an Iterable, walked only when iterated (kind 1, SetupStep case 12). */
public final class LazyList implements Sequence {
    public final int kind;
    public final Iterable source;

    public LazyList(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
