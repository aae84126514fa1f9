package app.core;

/** The progress of a node over its range; NONE is progress of unknown amount. */
public final class ProgressState {
    public static final ProgressState NONE = new ProgressState(new ProgressRange(0.0F, 0.0F));

    public final ProgressRange range;

    public ProgressState(ProgressRange range) {
        this.range = range;
    }
}
