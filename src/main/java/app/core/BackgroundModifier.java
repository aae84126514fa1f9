/*
 * A modifier that pairs a packed colour with a shape. Equality and the hash cover both fields, so
 * two equal settings compare equal.
 */
package app.core;

/** Fills its node's bounds in the shape with a packed colour. */
public final class BackgroundModifier implements FlowResult {
    public final long color;
    public final ItemShape shape;

    public BackgroundModifier(long color, ItemShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundModifier && ((BackgroundModifier) other).color == color
                && ((BackgroundModifier) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        // Mixes the colour's hash with the shape's, matching equals.
        return Long.hashCode(color) * 31 + shape.hashCode();
    }
}
