/*
 * Delegates reads to a Guava ImmutableList, so the mutators inherited from AbstractList throw
 * UnsupportedOperationException. equals and hashCode come from AbstractList, so they compare
 * element by element with any List.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * An unmodifiable list of integers; equal when the elements are equal in order.
 */
public final class ImmutableIntList extends AbstractList<Integer> {
    private final ImmutableList<Integer> items;

    private ImmutableIntList(ImmutableList<Integer> items) {
        this.items = items;
    }

    /**
     * The new list keeps the set's iteration order.
     */
    public static ImmutableIntList copyOf(Set<Integer> values) {
        return new ImmutableIntList(ImmutableList.copyOf(values));
    }

    /** The first {@code count} of the given values. */
    public static ImmutableIntList construct(int count, Integer... values) {
        // Arrays.copyOf truncates to count, or pads with nulls when count exceeds the number of
        // values, and Guava then rejects those nulls. For example, construct(2, 5, 7, 9) gives [5,
        // 7].
        return new ImmutableIntList(ImmutableList.copyOf(Arrays.copyOf(values, count)));
    }

    public static ImmutableIntList of(Integer e1, Integer e2, Integer e3, Integer e4, Integer e5,
            Integer e6, Integer[] others) {
        // Elements come in the order e1 to e6, then others. A null anywhere makes build throw.
        return new ImmutableIntList(ImmutableList.<Integer>builder().add(e1, e2, e3, e4, e5, e6).add(others).build());
    }

    /**
     * This returns Guava's unmodifiable iterator, which is separate from the iterator() inherited
     * from AbstractList.
     */
    public Iterator<Integer> elementIterator() {
        return this.items.iterator();
    }

    @Override
    public Integer get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
