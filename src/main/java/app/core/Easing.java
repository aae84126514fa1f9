package app.core;

import android.view.animation.PathInterpolator;

/**
 * The app's easing curves: cubic Beziers from (0, 0) to (1, 1), shared by view animations, the
 * scrollbar and the purchase screen.
 */
public final class Easing implements ScrollInterpolator {
    /** Starts fast and settles gently; the default for moving things. */
    public static final Easing STANDARD = new Easing(0.2f, 0.0f, 0.0f, 1.0f);
    public static final Easing standard = STANDARD;
    public static final Easing EMPHASIZED_ACCELERATE = new Easing(0.3f, 0.0f, 0.8f, 0.15f);
    public static final Easing EMPHASIZED_DECELERATE = new Easing(0.05f, 0.7f, 0.1f, 1.0f);
    public static final Easing accelerate = new Easing(0.3f, 0.0f, 1.0f, 1.0f);
    public static final Easing decelerate = new Easing(0.0f, 0.0f, 0.0f, 1.0f);
    /** Fast out, slow in. */
    public static final Easing DEFAULT = new Easing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Easing INSTANCE = DEFAULT;
    public static final Easing instance = DEFAULT;
    public static final Easing REVEAL = DEFAULT;
    /** Linear out, slow in: for things appearing. */
    public static final Easing FADE_IN = new Easing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final Easing enter = FADE_IN;
    /** Fast out, linear in: for things leaving. */
    public static final Easing FADE_OUT = new Easing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Easing exit = FADE_OUT;
    public static final Easing SCROLL_INTERPOLATOR = DEFAULT;
    public static final Easing scrollInterpolator = SCROLL_INTERPOLATOR;

    private final PathInterpolator curve;

    public Easing(float x1, float y1, float x2, float y2) {
        this.curve = new PathInterpolator(x1, y1, x2, y2);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
