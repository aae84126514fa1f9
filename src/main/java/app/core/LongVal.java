package app.core;

/** A long that can be changed in place. */
public final class LongVal {
    public long value;

    public LongVal(long value) {
        this.value = value;
    }
}
