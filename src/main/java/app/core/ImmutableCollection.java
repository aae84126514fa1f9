package app.core;

import java.util.AbstractCollection;

/** A collection fixed at construction (adding throws), with a list view made once on demand. */
public abstract class ImmutableCollection extends AbstractCollection<Object> {
    private transient ImmutableList list;

    public ImmutableList asList() {
        ImmutableList l = list;
        return l == null ? (list = createEntryIterator()) : l;
    }

    public abstract ImmutableList createEntryIterator();

    /** Copies the elements into array from index 0; returns how many were copied. */
    public int copyIntoArray(Object[] array) {
        int i = 0;
        for (Object o : this) {
            array[i++] = o;
        }
        return i;
    }
}
