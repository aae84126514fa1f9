package app.core;

/** Where content sits in a box: biases from -1 (start, top) to 1 (end, bottom). */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset of content of the given size in space of the given size, along one axis. */
    public static int align(float bias, int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }
}
