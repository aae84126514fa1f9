package app.core;

/** A vertical alignment, as a bias from -1 (top) to 1 (bottom). */
public final class VerticalEdge {
    public static final VerticalEdge TOP = new VerticalEdge(-1.0F);
    public static final VerticalEdge BOTTOM = new VerticalEdge(1.0F);

    public final float bias;

    public VerticalEdge(float bias) {
        this.bias = bias;
    }
}
