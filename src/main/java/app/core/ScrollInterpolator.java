package app.core;

import android.view.animation.Interpolator;

/** An easing curve that the scrollbar animations read progress through. */
public interface ScrollInterpolator extends Interpolator {
}
