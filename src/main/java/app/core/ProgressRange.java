package app.core;

/** The range a progress value moves in. */
public final class ProgressRange {
    public final float min;
    public final float max;

    public ProgressRange(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
