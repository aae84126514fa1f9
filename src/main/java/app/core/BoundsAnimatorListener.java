/*
 * Animator listener that keeps the ViewBounds passed at construction; it overrides none of the
 * AnimatorListenerAdapter callbacks.
 */
package app.core;

import android.animation.AnimatorListenerAdapter;

public final class BoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public BoundsAnimatorListener(ViewBounds viewBounds) {
        mViewBounds = viewBounds;
    }
}
