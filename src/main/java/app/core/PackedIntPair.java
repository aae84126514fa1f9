package app.core;

/** Two ints packed into one long: x in the high half, y in the low half. */
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }
}
