package app.core;

/** Sizes from min to max in steps of step. */
public final class SizeRange {
    public final int min;
    public final int max;
    public final int step;

    public SizeRange(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
