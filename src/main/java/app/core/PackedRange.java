package app.core;

/** A text range packed by RangePacking. */
public final class PackedRange {
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }
}
