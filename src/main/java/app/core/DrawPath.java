/*
 * Wraps an android.graphics.Path for border drawing: rectangles and rounded rectangles are added
 * counter-clockwise, two paths can be combined with a boolean op into this one, and getBounds
 * reads the bounds back as a Bounds.
 */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

/** A platform path that border drawing builds, combines and reads the bounds of. */
public class DrawPath {
    public final Path path;

    public DrawPath(Path path) {
        this.path = path;
    }

    public Bounds getBounds() {
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void reset() {
        path.reset();
    }

    /** Sets this path to first combined with second; operation 0 is the difference. */
    public void combine(DrawPath first, DrawPath second, int operation) {
        // Operation indexes Path.Op in declaration order: 1 INTERSECT, 2 UNION, 3 XOR, 4
        // REVERSE_DIFFERENCE; a value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    public static void addRect(DrawPath target, Bounds bounds) {
        target.path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CCW);
    }

    public static void addRoundRect(DrawPath target, RoundedRect rect) {
        // Path.addRoundRect takes eight values, an x and a y radius for each corner, clockwise
        // from the top left.
        float[] radii = {
                CornerRadii.x(rect.topLeftRadius), CornerRadii.y(rect.topLeftRadius),
                CornerRadii.x(rect.topRightRadius), CornerRadii.y(rect.topRightRadius),
                CornerRadii.x(rect.bottomRightRadius), CornerRadii.y(rect.bottomRightRadius),
                CornerRadii.x(rect.bottomLeftRadius), CornerRadii.y(rect.bottomLeftRadius)};
        target.path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radii, Path.Direction.CCW);
    }
}
