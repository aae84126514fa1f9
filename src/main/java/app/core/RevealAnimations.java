package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/** Circular reveals. */
public final class RevealAnimations {
    private RevealAnimations() {
    }

    /**
     * A reveal of the view growing from the screen point (x, y) until it covers the whole view.
     */
    public static Animator circularReveal(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int centerX = x - location[0];
        int centerY = y - location[1];
        int width = view.getWidth();
        int height = view.getHeight();
        float radius = (float) Math.max(
                Math.max(Math.hypot(centerX, centerY), Math.hypot(width - centerX, centerY)),
                Math.max(Math.hypot(centerX, height - centerY), Math.hypot(width - centerX, height - centerY)));
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius);
    }
}
