package app.core;

/**
 * A bounded numeric field: the accessor that reads and writes it, its lowest and highest values
 * and the value used when none is given. Built by MotionSpecs.tween it is instead an animation's
 * timing: its duration, its delay and its easing curve.
 */
public final class MotionSpec {
    public final SpecWrapper accessor;
    public final int minValue;
    public final int maxValue;
    public final Object defaultValue;
    public final int flags;
    public final long durationMillis;
    public final long delayMillis;
    public final android.animation.TimeInterpolator easing;

    public MotionSpec(SpecWrapper accessor, int minValue, int maxValue, Object defaultValue, int flags) {
        this.accessor = accessor;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.flags = flags;
        this.durationMillis = 0L;
        this.delayMillis = 0L;
        this.easing = null;
    }

    public MotionSpec(long durationMillis, long delayMillis, android.animation.TimeInterpolator easing) {
        this.accessor = null;
        this.minValue = 0;
        this.maxValue = 0;
        this.defaultValue = null;
        this.flags = 0;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
