/*
 * Holds three shared easing curves, built once when the class loads; the emphasized curve is drawn
 * from a path of two cubic segments rather than one pair of control points.
 */
package app.core;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The motion curves of Material Design 3: standard, emphasized and emphasized accelerate. */
public final class MotionInterpolators {
    public static final Interpolator STANDARD = new PathInterpolator(0.2f, 0f, 0f, 1f);
    public static final Interpolator EMPHASIZED = new PathInterpolator(emphasizedPath());
    public static final Interpolator EMPHASIZED_ACCELERATE = new PathInterpolator(0.3f, 0f, 0.8f, 0.15f);

    private MotionInterpolators() {
    }

    private static Path emphasizedPath() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        // PathInterpolator needs a path that runs from (0,0) to (1,1); these two segments meet at
        // (0.166666, 0.4).
        path.cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f);
        return path;
    }
}
