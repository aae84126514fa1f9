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

    /** The column policy for the vertical arrangement and horizontal alignment, rebuilt only when either changes. */
    public static LayoutPolicy rememberSpec(Object verticalArrangement, Placement horizontalAlignment, Composer composer,
            int changed) {
        boolean changedInputs = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object remembered = composer.rememberedValue();
        if (changedInputs || remembered == EmptySlot.INSTANCE) {
            remembered = new ColumnPolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(remembered);
        }
        return (LayoutPolicy) remembered;
    }
}
