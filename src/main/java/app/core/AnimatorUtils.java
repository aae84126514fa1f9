package app.core;

import android.animation.Animator;

/**
 * Sets animator timings from durations in the encoding of DurationHelper.
 */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static void setDuration(Animator animator, long duration) {
        animator.setDuration(DurationHelper.inWholeMilliseconds(duration));
    }

    /** The animator's run length; the same as setDuration. */
    public static void setPlayTime(Animator animator, long duration) {
        setDuration(animator, duration);
    }
}
