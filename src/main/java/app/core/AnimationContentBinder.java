/*
 * Builds the dialog's animation content: it adds a Lottie view that fills the container's width
 * and takes its own height, loads the animation resource, sets looping, direction and an end
 * listener, then starts playback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Fills a dialog's animation content (layout dialog_content_animation) with the Lottie animation
 * animationRes, played reversed and/or looping; onComplete runs when it ends.
 */
public final class AnimationContentBinder implements SuspendBlock {
    public final boolean reverse;
    public final boolean loop;
    public final Action onComplete;
    public final int animationRes;

    public AnimationContentBinder(boolean reverse, boolean loop, Action onComplete, int animationRes) {
        this.reverse = reverse;
        this.loop = loop;
        this.onComplete = onComplete;
        this.animationRes = animationRes;
    }

    @Override
    public Object invoke(Object content, Object dialog) {
        ViewGroup container = (ViewGroup) content;
        LottieAnimationView animation = new LottieAnimationView(container.getContext());
        // The view is attached before the animation is loaded, so it sizes against the container's
        // width.
        container.addView(animation, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        animation.setAnimation(animationRes);
        if (loop) {
            // With an infinite repeat count the animation never finishes by itself, so onComplete
            // runs only if playback is ended some other way.
            animation.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (reverse) {
            // Speed -1 plays from the last frame back to the first. It is set before
            // playAnimation, so playback starts at the end.
            animation.setSpeed(-1.0f);
        }
        if (onComplete != null) {
            animation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The end listener receives the view itself as its argument.
                    onComplete.invoke(animation);
                }
            });
        }
        animation.playAnimation();
        return UnitMarker.INSTANCE;
    }
}
