package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Follows the scrollbar tutorial's timer (kind 1): the hint is drawn while the timer runs and is
 * finished once it stops.
 */
public final class TimerListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ScrollbarTutorialHint hint;

    public TimerListener(int kind, ScrollbarTutorialHint hint) {
        this.kind = kind;
        this.hint = hint;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.hint.isRunning = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.hint.isRunning = false;
        this.hint.isFinished = true;
        this.hint.host.invalidateScrollbar();
    }
}
