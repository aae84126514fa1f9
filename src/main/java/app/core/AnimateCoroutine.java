package app.core;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/** Sets up the spring of a slide animation before it first runs. */
public final class AnimateCoroutine {
    private AnimateCoroutine() {
    }

    /**
     * Gives the animation a spring of the given stiffness that does not overshoot, so a panel
     * settles at its target without bouncing past it.
     */
    public static void start(SpringAnimation animation, float stiffness) {
        SpringForce force = new SpringForce();
        force.setStiffness(stiffness);
        force.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
        animation.setSpring(force);
    }
}
