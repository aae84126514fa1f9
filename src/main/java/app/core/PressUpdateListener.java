package app.core;

import android.animation.ValueAnimator;

/**
 * Follows the fast scrollbar's animators. Kind 0 (show and hide) slides the sections in and out;
 * kind 1 (press) scales the pull of the sections toward the finger.
 */
public final class PressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FastScrollController controller;
    public final ValueAnimator animator;
    public final int kind;

    public PressUpdateListener(FastScrollController controller, ValueAnimator animator, int kind) {
        this.controller = controller;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animator.getAnimatedValue();
        if (kind == 0) {
            controller.animationProgress = value;
        } else {
            controller.updateScrollAmount(value);
            controller.scrollbarHandle.setAlpha(value);
        }
        controller.invalidateScrollbar();
    }
}
