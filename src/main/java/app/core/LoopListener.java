package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the scrollbar tutorial's lead-in loop (kind 0): once it has run to its end, the hint's
 * timer starts; a cancelled loop starts nothing.
 */
public final class LoopListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ScrollbarTutorialHint hint;
    public boolean cancelled;

    public LoopListener(int kind, ScrollbarTutorialHint hint) {
        this.kind = kind;
        this.hint = hint;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled && !this.hint.isDragging) {
            this.hint.timeAnimator.start();
        }
    }
}
