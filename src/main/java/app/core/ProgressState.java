package app.core;

/** The progress of a node, its current value within its range; NONE is progress of unknown amount. */
public final class ProgressState {
    public static final ProgressState NONE = new ProgressState(0.0F, new ProgressRange(0.0F, 0.0F));

    public final float current;
    public final ProgressRange range;

    public ProgressState(float current, ProgressRange range) {
        this.current = current;
        this.range = range;
    }
}
