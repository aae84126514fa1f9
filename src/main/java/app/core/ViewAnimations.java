package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/** Reveal and fade animations of single views. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** A reveal of the view from the point (x, y) of its parent until it covers the whole view. */
    public static Animator circularReveal(View view, int x, int y) {
        int cx = x - (int) view.getX();
        int cy = y - (int) view.getY();
        int w = view.getWidth();
        int h = view.getHeight();
        float radius = (float) Math.max(Math.max(Math.hypot(cx, cy), Math.hypot(w - cx, cy)),
                Math.max(Math.hypot(cx, h - cy), Math.hypot(w - cx, h - cy)));
        return ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius);
    }

    /** Shows the view and fades it in from transparent. */
    public static void fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setInterpolator(Easing.FADE_IN).start();
    }
}
