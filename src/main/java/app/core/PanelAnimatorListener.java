package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Follows a quick reply panel's animators, by kind: 1 is the opening reveal, which shows the panel
 * and after which later moves of the dialog are animated.
 */
public final class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final QuickReplyPanel panel;

    public PanelAnimatorListener(int kind, QuickReplyPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 1) {
            panel.getRootView().setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1:
                panel.setAnimatingPosition(true);
                return;
            default:
                throw new IllegalStateException("No panel animator listener of kind " + kind);
        }
    }
}
