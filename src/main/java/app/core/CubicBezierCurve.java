package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Easing along a cubic Bezier curve from (0, 0) to (1, 1) whose control points are (x1, 0) and
 * (x2, 1).
 */
public final class CubicBezierCurve implements TimeInterpolator {
    public final float x1;
    public final float x2;
    private final PathInterpolator interpolator;

    public CubicBezierCurve(float x1, float x2) {
        this.x1 = x1;
        this.x2 = x2;
        this.interpolator = new PathInterpolator(x1, 0.0f, x2, 1.0f);
    }

    @Override
    public final float getInterpolation(float fraction) {
        return this.interpolator.getInterpolation(fraction);
    }
}
