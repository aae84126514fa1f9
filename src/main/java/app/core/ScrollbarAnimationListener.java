/*
 * Drives a looping scrollbar tutorial frame by frame. Each tick advances the hint's elapsed time
 * and takes its phase within a 4.9 second cycle. From that phase it computes fades, a swipe
 * position and a spring-smoothed value, and writes them back into the ScrollbarTutorialHint. It
 * also moves the FastScrollController's touch point and scroll amount, then invalidates the
 * scrollbar. One-shot animators fire only on rising edges, which boolean fields in the hint
 * remember between frames.
 */
package app.core;

import android.animation.TimeAnimator;
import android.view.animation.PathInterpolator;

import androidx.core.math.MathUtils;

import dralalio.launcher.scrollbar.ScrollbarView;

public final class ScrollbarAnimationListener implements TimeAnimator.TimeListener {
    public final ScrollbarTutorialHint state;

    public ScrollbarAnimationListener(ScrollbarTutorialHint hint) {
        this.state = hint;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
        float speed = ElevationMode.SPEED_SCALE;
        // A zero scale is treated as 1 so the division below never divides by zero. A scale of 2
        // makes the tutorial run at half speed, because deltaTime in milliseconds is converted to
        // seconds and then divided by the scale.
        Float factor = speed == 0.0f ? null : speed;
        float speedFactor = factor != null ? factor.floatValue() : 1.0f;

        ScrollbarTutorialHint hint = this.state;
        float elapsed = hint.elapsed;
        FastScrollController controller = hint.host;
        float time = elapsed + ((deltaTime * 0.001f) / speedFactor);
        hint.elapsed = time;
        // The whole tutorial loops every 4.9 seconds
        float t = time % 4.9f;

        ScrollbarView view = hint.scrollbarView;
        PathInterpolator easeInOut = hint.easeInOut;

        hint.swipeOffset = hint.computeAlpha(t);
        hint.shaderAlpha = hint.computeAlpha(t - 0.12f);

        float alpha;
        float pulsePhase = t - 0.12f;
        // Alpha is 0.8 until phase 0.35. It eases to 1 by 0.60 through the overshoot interpolator,
        // holds until 4.05, and eases back to 0.8 by 4.45; each divisor is its segment's length,
        // so p runs from 0 to 1.
        if (pulsePhase < 0.35f) {
            alpha = 0.8f;
        } else if (pulsePhase < 0.60f) {
            float p = (pulsePhase - 0.35f) / 0.25000003f;
            float easedP = hint.overshootInterpolator.getInterpolation(p);
            alpha = (0.8f * (1f - easedP) + 1f * easedP);
        } else if (pulsePhase < 4.05f) {
            alpha = 1f;
        } else if (pulsePhase < 4.45f) {
            float p = (pulsePhase - 4.05f) / 0.39999962f;
            float easedP = easeInOut.getInterpolation(p);
            alpha = (1f * (1f - easedP) + 0.8f * easedP);
        } else {
            alpha = 0.8f;
        }
        hint.maxAlpha = alpha;

        boolean isStuck = hint.shaderAlpha > 0f;
        // Fires scaleAnimator only on the frame where shaderAlpha turns positive, not on every
        // frame while it stays positive.
        if (isStuck && !hint.wasVisible) {
            hint.scaleAnimator.handle(view);
        }
        hint.wasVisible = isStuck;

        boolean isWallpaper = t >= 4.05f;
        // Fires bounceAnimator once per loop, when t crosses 4.05; it re-arms after the wrap back
        // to 0.
        if (isWallpaper && !hint.hasWallpaper) {
            hint.bounceAnimator.handle(view);
        }
        hint.hasWallpaper = isWallpaper;

        float settleStart = 0.35f;
        float x = t / settleStart;
        if (x > 1.0f) x = 1.0f;
        float settleProgress = easeInOut.getInterpolation(x);

        float fadeInProgress = MathUtils.clamp((t - 0.0f) / 0.1f, 0f, 1f);
        float fadeOutProgress = MathUtils.clamp((t - 4.05f) / 0.39999962f, 0f, 1f);
        // Smoothstep of both fade progresses
        float smoothIn = (3f - fadeInProgress * 2f) * (fadeInProgress * fadeInProgress);
        float smoothOut = (3f - fadeOutProgress * 2f) * (fadeOutProgress * fadeOutProgress);

        float reachFading = (1f - settleProgress) * 0.6f;
        float settleFading = settleProgress * 1f;
        // Fades in over the first 0.1 s and out between 4.05 and 4.45. In between, the level rises
        // from 0.6 to 1 as the settle progress completes over 0.35 s.
        hint.alpha = (1f - smoothOut) * ((settleFading + reachFading) * smoothIn);

        // The swipe spans the middle 60% of the track, starting one sixth down. For a track with
        // top 0 and height 600, that gives scrollHeight 360 and marginTop 100.
        float scrollHeight = controller.trackRect.height() * 0.6f;
        float marginTop = controller.trackRect.top + controller.trackRect.height() / 6f;
        // Adds an offset of up to 3% of scrollHeight, which decays to zero over the first 0.6 s of
        // each loop.
        float overshootFactorFast = (1f - easeInOut.getInterpolation(MathUtils.clamp(t / 0.6f, 0f, 1f)))
                * 0.03f * scrollHeight;

        float targetScrollY = hint.interpolateSwipe(t) * scrollHeight + marginTop + overshootFactorFast;

        controller.touchY = targetScrollY;
        controller.updateScrollAmount(hint.shaderAlpha * 0.6f);

        // The hand follows the same swipe curve 0.25 s behind the touch point.
        float handOffTarget = hint.interpolateSwipe(t - 0.25f) * scrollHeight + marginTop + overshootFactorFast;
        hint.handProgress = handOffTarget;

        float maxScrollAmount = scrollHeight * 0.15f;
        if (maxScrollAmount < 1.0f) maxScrollAmount = 1.0f;
        // The gap between touch and hand is scaled by 15% of scrollHeight, floored at 1 so a tiny
        // track cannot blow up the ratio. A clamped ratio of 0 to 1 maps to a target from 0 to −7.
        float targetVelocityRatio = MathUtils.clamp((controller.touchY - handOffTarget) / maxScrollAmount, 0f, 1f);
        float targetVelocity = -7.0f * targetVelocityRatio;

        float step;
        // A negative lastTime marks the first frame, which gets no step. Later steps are capped at
        // 1/30 s so a long frame gap cannot make the spring overshoot.
        if (hint.lastTime < 0f) {
            step = 0f;
        } else {
            step = MathUtils.clamp(time - hint.lastTime, 0f, 0.033333335f);
        }
        hint.lastTime = time;

        // Damped spring towards the target value
        hint.startX += ((targetVelocity - hint.pointerAlpha) * 191.07556f - 15.20531f * hint.startX) * step;
        hint.pointerAlpha += step * hint.startX;

        // A section change fires offsetAnimator, except on the first detection after a reset to
        // −1. Resetting when not stuck keeps re-entry from animating.
        if (isStuck) {
            int detectedSection = controller.sectionIndexAt(controller.touchY);
            if (detectedSection != hint.targetStep) {
                if (hint.targetStep != -1) {
                    hint.offsetAnimator.handle(view);
                }
                hint.targetStep = detectedSection;
            }
        } else {
            hint.targetStep = -1;
        }

        controller.invalidateScrollbar();
    }
}
