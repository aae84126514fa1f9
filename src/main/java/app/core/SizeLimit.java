package app.core;

/** A largest number of entries. */
public final class SizeLimit {
    public final int max;

    public SizeLimit(int max) {
        this.max = max;
    }
}
