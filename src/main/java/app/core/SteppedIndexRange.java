package app.core;

/** The indices from start to end, end included, step apart. */
public final class SteppedIndexRange extends IndexRange {
    public final int step;

    public SteppedIndexRange(int start, int end, int step) {
        super(start, end);
        this.step = step;
    }
}
