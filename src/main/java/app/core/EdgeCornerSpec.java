package app.core;

/**
 * Places wrapped content by its alignment along the axes of kind: 1 vertical (a VerticalEdge),
 * 2 horizontal (a HorizontalEdge), 3 both (a CutEdge).
 */
public final class EdgeCornerSpec {
    public final int kind;
    public final Object alignment;

    public EdgeCornerSpec(int kind, Object alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    /** The offset of content of the given size in the space along the axis (true for horizontal), in pixels. */
    public int offset(int size, int space, boolean horizontal) {
        float bias;
        if (alignment instanceof HorizontalEdge) {
            bias = horizontal ? ((HorizontalEdge) alignment).bias : 0.0F;
        } else if (alignment instanceof VerticalEdge) {
            bias = horizontal ? 0.0F : ((VerticalEdge) alignment).bias;
        } else {
            CutEdge edge = (CutEdge) alignment;
            bias = horizontal ? edge.horizontalBias : edge.verticalBias;
        }
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }
}
