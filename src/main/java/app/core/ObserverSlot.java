package app.core;

import java.util.Arrays;

/**
 * The entries an observer was told changed, kept as an open-addressed set: keys holds one control
 * byte per entry, eight to a long (a byte below 0x80 marks an occupied slot), entries the values.
 * An empty set has no groups.
 */
public final class ObserverSlot {
    private static final long EMPTY_GROUP = 0x80808080808080FFL;

    public Object[] entries = new Object[0];
    public long[] keys = new long[]{EMPTY_GROUP};

    /** Empties the set. */
    public final void reset() {
        Arrays.fill(this.entries, null);
        this.entries = new Object[0];
        this.keys = new long[]{EMPTY_GROUP};
    }
}
