/*
 * Small helpers over Kotlin sequences. filter wraps the sequence lazily, while both list forms
 * copy every element at once.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Sequence operations. */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static FilteredSequence filter(Sequence source, Function1 predicate) {
        return new FilteredSequence(source, predicate);
    }

    public static ArrayList toMutableList(Sequence source) {
        ArrayList list = new ArrayList();
        // The method reference turns the sequence's iterator into an Iterable so the for-each loop
        // can walk it.
        for (Object item : (Iterable<Object>) source::iterator) {
            list.add(item);
        }
        return list;
    }

    public static List toList(Sequence source) {
        return toMutableList(source);
    }
}
