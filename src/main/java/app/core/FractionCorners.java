package app.core;

/** Fills a fraction of the space along the axes of direction: 1 vertical, 2 horizontal, 3 both. */
public final class FractionCorners implements SizeModifier {
    public final int direction;
    public final float fraction;

    public FractionCorners(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FractionCorners && ((FractionCorners) other).direction == direction
                && ((FractionCorners) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
