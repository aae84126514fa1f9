/*
 * Holds the four corner radii of a rounded rectangle as value data, with equality and hashing over
 * all four radii so equal shapes can be matched or used as map keys.
 */
package app.core;

/** A rectangle with rounded corners: the radius of each corner in dp. */
public final class ItemShape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public ItemShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public boolean equals(Object other) {
        // Another type, or null, is never equal.
        if (!(other instanceof ItemShape)) {
            return false;
        }
        ItemShape shape = (ItemShape) other;
        return shape.topStart == topStart && shape.topEnd == topEnd && shape.bottomEnd == bottomEnd && shape.bottomStart == bottomStart;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 31, in the order topStart, topEnd,
        // bottomEnd, bottomStart, over the same four fields that equals compares.
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31 + Float.hashCode(bottomStart);
    }
}
