/*
 * A lazy sequence that starts from the value first gives and steps on by applying next to the last
 * value, ending at the first null.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The values from first, each next one made from the one before, until one is null. */
public final class ParentSequence implements Sequence<Object> {
    public final int kind;
    public final Function0 first;
    public final Function1 next;

    public ParentSequence(int kind, Function0 first, Function1 next) {
        this.kind = kind;
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            // first runs when each iterator is made, so every iteration starts over from a fresh
            // first value.
            private Object value = first.invoke();

            @Override
            public boolean hasNext() {
                return value != null;
            }

            @Override
            public Object next() {
                if (value == null) {
                    throw new NoSuchElementException();
                }
                Object current = value;
                // The following value is computed before the current one is returned, so next runs
                // one step ahead and hasNext only has to test for null.
                value = next.invoke(current);
                return current;
            }
        };
    }
}
