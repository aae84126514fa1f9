package app.core;

/** Two floats, x and y: the two-component form an animation works on. */
public final class PairBox {
    public final float x;
    public final float y;

    public PairBox(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
