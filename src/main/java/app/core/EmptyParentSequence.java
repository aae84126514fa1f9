package app.core;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The ancestors of a view without a parent: none. */
public final class EmptyParentSequence implements Sequence<Object> {
    public static final EmptyParentSequence INSTANCE = new EmptyParentSequence();

    private EmptyParentSequence() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
