package app.core;

/**
 * Where content sits in the space it is given, as biases from -1 (start, top) to 1 (end,
 * bottom). A horizontal-only or vertical-only alignment leaves the other bias at 0.
 */
public final class Placement {
    public static final Placement TOP_START = new Placement(-1.0F, -1.0F);
    public static final Placement CENTER = new Placement(0.0F, 0.0F);
    public static final Placement START = new Placement(-1.0F, 0.0F);
    public static final Placement CENTER_VERTICALLY = new Placement(0.0F, 0.0F);

    public final float horizontalBias;
    public final float verticalBias;

    public Placement(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset of content of the given size in the space, in pixels. */
    public int align(int size, int space, float bias) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }
}
