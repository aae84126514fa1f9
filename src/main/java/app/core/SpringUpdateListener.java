package app.core;

import androidx.dynamicanimation.animation.DynamicAnimation;

/** Moves the fast scrollbar's first section by the spring's value while it bounces. */
public final class SpringUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final FastScrollController controller;

    public SpringUpdateListener(FastScrollController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        controller.edgeOffset = value;
        controller.invalidateScrollbar();
    }
}
