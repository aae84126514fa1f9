package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Builds the theme transition: a layer of the given colour over the view that fades away. The
 * layer goes on when the animator starts and comes off when it ends or is cancelled.
 */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    public static Animator create(Context context, View view, Object billing, int color) {
        ColorDrawable layer = new ColorDrawable(color);
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animator.addUpdateListener(a -> layer.setAlpha((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                layer.setBounds(0, 0, view.getWidth(), view.getHeight());
                view.getOverlay().add(layer);
            }

            @Override
            public void onAnimationEnd(Animator a) {
                view.getOverlay().remove(layer);
            }
        });
        return animator;
    }
}
