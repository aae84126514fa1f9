/*
 * Builds ItemShape corner radii, either one per corner in topStart, topEnd, bottomEnd, bottomStart
 * order, or one radius for all four.
 */
package app.core;

/** Rounded rectangle shapes. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static ItemShape perCorner(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new ItemShape(topStart, topEnd, bottomEnd, bottomStart);
    }

    public static ItemShape uniform(float radius) {
        return new ItemShape(radius, radius, radius, radius);
    }
}
