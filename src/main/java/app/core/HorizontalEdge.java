package app.core;

/** A horizontal alignment, as a bias from -1 (start) to 1 (end). */
public final class HorizontalEdge {
    public static final HorizontalEdge START = new HorizontalEdge(-1.0F);
    public static final HorizontalEdge END = new HorizontalEdge(1.0F);

    public final float bias;

    public HorizontalEdge(float bias) {
        this.bias = bias;
    }
}
