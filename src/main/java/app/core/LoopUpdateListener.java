package app.core;

import android.animation.ValueAnimator;

/**
 * Follows the scrollbar tutorial's lead-in loop (kind 0): keeps the loop's value in the hint's
 * pointerProgress and redraws the scrollbar.
 */
public final class LoopUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ScrollbarTutorialHint hint;
    public final ValueAnimator animator;

    public LoopUpdateListener(int kind, ScrollbarTutorialHint hint, ValueAnimator animator) {
        this.kind = kind;
        this.hint = hint;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.hint.pointerProgress = (Float) this.animator.getAnimatedValue();
        this.hint.host.invalidateScrollbar();
    }
}
