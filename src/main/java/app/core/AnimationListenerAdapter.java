/*
 * Animation listener base whose repeat callback is a final no-op, so subclasses handle only start
 * and end.
 */
package app.core;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
