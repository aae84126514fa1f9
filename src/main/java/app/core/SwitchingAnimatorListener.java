package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Clears the view's render effect once the animation that drew it stops (kind 1, the refraction
 * sweep), so the view is drawn plainly again.
 */
public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public SwitchingAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setRenderEffect(null);
    }
}
