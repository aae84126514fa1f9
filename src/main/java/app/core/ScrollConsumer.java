package app.core;

/**
 * Scrolls a motion value within 0 and bounds in whole steps, carrying the rounding remainder over
 * to the next delta.
 */
public final class ScrollConsumer {
    public final MotionValue motion;
    public final MotionValue bounds;
    public float remainder;

    public ScrollConsumer(MotionValue motion, MotionValue bounds) {
        this.motion = motion;
        this.bounds = bounds;
    }

    /** Scrolls by delta and answers how much was taken: all of it unless a bound was hit. */
    public final float consume(float delta) {
        float f = motion.current() + delta + remainder;
        float clamped = Math.max(0.0F, Math.min(f, bounds.current()));
        boolean withinBounds = f == clamped;
        float overflow = clamped - motion.current();
        int tokens = Math.round(overflow);
        motion.setCurrent(motion.current() + tokens);
        remainder = overflow - tokens;
        return withinBounds ? delta : overflow;
    }
}
