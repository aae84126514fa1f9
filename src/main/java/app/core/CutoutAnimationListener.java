/*
 * On each animator frame, reads the fraction t and linearly interpolates every edge of the bounds
 * and the corner radius between the start and end values, then pushes both to the overlay view.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import dralalio.launcher.ui.CutoutOverlayView;

/**
 * Moves a cutout from its start bounds and corner radius to its end ones as the animator runs
 * from 0 to 1.
 */
public final class CutoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CutoutOverlayView view;
    public final RectF startBounds;
    public final RectF endBounds;
    public final float startRadius;
    public final float endRadius;
    /**
     * Reused every frame, so no RectF is allocated per update.
     */
    private final RectF current = new RectF();

    public CutoutAnimationListener(CutoutOverlayView view, RectF startBounds, RectF endBounds, float startRadius,
            float endRadius) {
        this.view = view;
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, as ofFloat does; an int animator's Integer fails
        // this cast.
        float t = (Float) animator.getAnimatedValue();
        current.set(lerp(startBounds.left, endBounds.left, t), lerp(startBounds.top, endBounds.top, t),
                lerp(startBounds.right, endBounds.right, t), lerp(startBounds.bottom, endBounds.bottom, t));
        view.setCutoutCornerRadiusPx(lerp(startRadius, endRadius, t));
        view.setCutoutBounds(current);
    }

    private static float lerp(float from, float to, float t) {
        // Example: from 10 to 30 at t 0.25 gives 10 + 20 * 0.25 = 15. A t outside 0..1
        // extrapolates past the ends.
        return from + (to - from) * t;
    }
}
