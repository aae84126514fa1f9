/*
 * Builds three shared easing curves once, when the class loads.
 */
package app.core;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public abstract class MotionCurves {
    public static final PathInterpolator EMPHASIZED;
    public static final PathInterpolator EMPHASIZED_ACCELERATE;
    public static final PathInterpolator EMPHASIZED_DECELERATE;

    static {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        // Two cubic segments meet at (0.166666, 0.4), so the curve starts slowly, climbs steeply,
        // and is near 1.0 by about a quarter of the way.
        path.cubicTo(0.05f, 0.0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1.0f, 1.0f, 1.0f);
        EMPHASIZED = new PathInterpolator(path);
        // Decelerate starts fast with control points (0.05, 0.7) and (0.1, 1.0), while accelerate
        // starts slowly with (0.3, 0) and (0.8, 0.15).
        EMPHASIZED_DECELERATE = new PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
        EMPHASIZED_ACCELERATE = new PathInterpolator(0.3f, 0.0f, 0.8f, 0.15f);
    }
}
