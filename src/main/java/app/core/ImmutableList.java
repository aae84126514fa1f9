package app.core;

import java.util.AbstractList;

/** A list fixed at construction: set, add and remove throw. */
public abstract class ImmutableList extends AbstractList<Object> {
    /** Copies the elements into array from index 0; returns how many were copied. */
    public int copyIntoArray(Object[] array) {
        int n = size();
        for (int i = 0; i < n; i++) {
            array[i] = get(i);
        }
        return n;
    }
}
