package app.core;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Easing curves: EXIT speeds up as a view leaves. */
public final class Interpolators {
    public static final Interpolator EXIT = new PathInterpolator(0.3f, 0f, 0.8f, 0.15f);

    private Interpolators() {
    }
}
