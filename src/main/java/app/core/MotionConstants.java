/*
 * Shared easing curves and a default spring setting, kept as constants so callers reuse the same
 * instances.
 */
package app.core;

public abstract class MotionConstants {
    public static final CubicBezierCurve STANDARD_CURVE = new CubicBezierCurve(0.4f, 0.2f);
    public static final CubicBezierCurve DECELERATE_CURVE = new CubicBezierCurve(0.0f, 0.2f);
    public static final CubicBezierCurve ACCELERATE_CURVE = new CubicBezierCurve(0.4f, 1.0f);
    public static final ArgumentUtil DEFAULT_SPRING = new ArgumentUtil(10);
}
