package app.core;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** The interpolators of fades: DEFAULT changes the alpha at a steady rate. */
public final class FadeInterpolators {
    public static final Interpolator DEFAULT = new LinearInterpolator();

    private FadeInterpolators() {
    }
}
