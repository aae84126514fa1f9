/*
 * Equality and hash cover both fields, so two separately built instances with the same direction
 * and fraction compare equal and hash alike.
 */
package app.core;

/** Fills the given fraction of the incoming maximum width, height or both. */
public final class SizeFill implements UiModifier {
    public static final int WIDTH = 1;
    public static final int HEIGHT = 2;
    /**
     * BOTH is the two flags together: WIDTH | HEIGHT = 1 | 2 = 3.
     */
    public static final int BOTH = 3;

    public final int direction;
    public final float fraction;

    public SizeFill(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeFill && ((SizeFill) other).direction == direction
                && ((SizeFill) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
