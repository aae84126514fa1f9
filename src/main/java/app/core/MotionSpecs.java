package app.core;

import android.animation.TimeInterpolator;

/** Builds animation timings. */
public final class MotionSpecs {
    private MotionSpecs() {
    }

    /** A tween of the duration after the delay (both in milliseconds) along the easing; mask marks left-out arguments. */
    public static MotionSpec tween(long durationMillis, long delayMillis, TimeInterpolator easing, int mask) {
        return new MotionSpec(durationMillis, delayMillis, easing);
    }
}
