package app.core;

/** An alignment on both axes, as biases from -1 (start, top) to 1 (end, bottom). */
public final class CutEdge {
    public static final CutEdge TOP_START = new CutEdge(-1.0F, -1.0F);
    public static final CutEdge BOTTOM_END = new CutEdge(1.0F, 1.0F);

    public final float horizontalBias;
    public final float verticalBias;

    public CutEdge(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
