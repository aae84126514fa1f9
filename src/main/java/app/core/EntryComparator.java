package app.core;

import androidx.collection.ArrayMap;

import java.util.Comparator;

/**
 * A comparator chosen by kind: 1 orders the keys of a TaggedHolder's weight map (kind 7) by
 * weight, highest first, and equal weights by key.
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public EntryComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public EntryComparator(int kind) {
        this(kind, null);
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1: {
                ArrayMap weights = (ArrayMap) ((TaggedHolder) owner).primary;
                int byWeight = Float.compare((Float) weights.get(b), (Float) weights.get(a));
                return byWeight != 0 ? byWeight : ((String) a).compareTo((String) b);
            }
            default:
                throw new IllegalStateException("No entry comparator of kind " + this.kind);
        }
    }
}
