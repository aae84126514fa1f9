/*
 * Animates a tutorial hint drawn over a ScrollbarView: a hand drawable whose opacity and swipe
 * position follow time-based curves. The constructor resolves the icon size, picks a tinted or
 * plain hand icon, creates four animated properties through the billing manager's createProperty,
 * and builds a looping ValueAnimator plus a TimeAnimator with a 300 ms start delay. When
 * ElevationMode.ELEVATION_SCALE is zero, only the timer starts. Otherwise the loop's end value and
 * play time are derived from the controller's section count, and the loop starts. computeAlpha and
 * interpolateSwipe map a time value onto the hint's fade and swipe offset.
 */
package app.core;

import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarView;

public final class ScrollbarTutorialHint {
    public static final HintCompanion Companion;
    public static final long WAIT_DURATION;
    public final FastScrollController host;
    public final ScrollbarView scrollbarView;
    public final float pointerIconSize;
    public final Drawable handDrawable;
    public final BrightnessHolder hapticEffect;
    public final Paint paint;
    public final RectF bounds;
    public final float pointerPaddingPx;
    public final int activePointerId;
    public float startX;
    public float startY;
    public float lastProgress;
    public float maxAlpha;
    public float pointerOffset;
    public float swipeTarget;
    public float handProgress;
    public float shaderAlpha;
    public float alpha;
    public float elapsed;
    public float lastTime;
    public float pointerAlpha;
    public float lastHeight;
    public final View view;
    public float swipeDistance;
    public float swipeVelocity;
    public float swipeOffset;
    public float pointerProgress;
    public boolean isHolding;
    public boolean isFinished;
    public boolean isDragging;
    public boolean hasWallpaper;
    public final PathInterpolator easeInOut;
    public final ScrollInterpolator linear;
    public final OvershootInterpolator overshootInterpolator;
    public final ValueProperty alphaAnimator;
    public final ValueProperty offsetAnimator;
    public final ValueProperty scaleAnimator;
    public final ValueProperty bounceAnimator;
    public final ValueAnimator loopAnimator;
    public final TimeAnimator timeAnimator;
    public int currentStep;
    public int targetStep;
    public boolean isRunning;
    public boolean wasVisible;

    public ScrollbarTutorialHint(FastScrollController fastScrollController, ScrollbarView scrollbarView, BillingManager billingManager) {
        this.host = fastScrollController;
        this.scrollbarView = scrollbarView;
        this.view = scrollbarView;
        Context context = scrollbarView.getContext();
        this.pointerIconSize = DimensionUtils.getPixelSize(context, R.dimen.scrollbar_tutorial_pointer_icon_size);
        Drawable drawable = context.getDrawable(R.drawable.ic_scrollbar_tutorial_hand_on_wallpaper);
        // Under high contrast the drawable is used as loaded; otherwise it is tinted through
        // WallpaperDrawables.
        this.handDrawable = !AccessibilityUtils.isHighContrast(context) ? DrawableUtils.tintDrawable(WallpaperDrawables.Companion, drawable, context) : drawable;
        BrightnessHolder hapticEffect = null;
        // The glow is a runtime shader, which needs API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            hapticEffect = new BrightnessHolder();
        }
        // Stays null below API 33, so any reader of hapticEffect must handle null.
        this.hapticEffect = hapticEffect;
        this.paint = new Paint();
        this.bounds = new RectF();
        // 16 dp in pixels; at a density of 2.0 this is 32 px.
        this.pointerPaddingPx = context.getResources().getDisplayMetrics().density * 16.0f;
        this.activePointerId = -1;
        this.lastProgress = Float.NaN;
        // No frame yet: the first timer tick takes no spring step.
        this.lastTime = -1.0f;
        this.maxAlpha = 0.8f;
        this.swipeTarget = -1.0f;
        this.easeInOut = MotionCurves.EMPHASIZED;
        this.linear = Easing.STANDARD;
        // A tension of 20 makes the overshoot far stronger than the default of 2.
        this.overshootInterpolator = new OvershootInterpolator(20.0f);
        this.alphaAnimator = ((AnalyticsTracker) billingManager).createProperty(3, new ActionDispatcher3(3));
        this.offsetAnimator = ((AnalyticsTracker) billingManager).createProperty(3, new ActionDispatcher3(4));
        this.scaleAnimator = ((AnalyticsTracker) billingManager).createProperty(3, new ActionDispatcher3(5));
        this.bounceAnimator = ((AnalyticsTracker) billingManager).createProperty(3, new ActionDispatcher3(6));
        this.currentStep = -1;
        this.targetStep = -1;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LoopUpdateListener(0, this, animator));
        animator.addListener(new LoopListener(0, this));
        this.loopAnimator = animator;
        TimeAnimator timeAnimator = new TimeAnimator();
        int delayAmount = DelayConstants.DELAY_AMOUNT;
        TimeUnit2 timeUnit = TimeUnit2.MILLISECONDS;
        // Converts 300 ms into the tick form setStartDelay receives here.
        timeAnimator.setStartDelay(DelayConstants.toDelayTicks(DurationHelper.of(300, timeUnit)));
        timeAnimator.setTimeListener(new ScrollbarAnimationListener(this));
        timeAnimator.addListener(new TimerListener(1, this));
        this.timeAnimator = timeAnimator;
        // With a zero scale the loop animator is never started, and the constructor returns after
        // starting the timer.
        if (ElevationMode.ELEVATION_SCALE == 0.0f) {
            this.timeAnimator.start();
            return;
        }
        // Worked values: with 0 sections end stays 1. With 1 section, steps is 0, scale is 1,
        // offset is 0 and end is 1. With 3 sections, steps is 2, scale is 1/1.1 ≈ 0.909, offset ≈
        // 0.091 and end ≈ 0.909 × 0.3 + 0.091 ≈ 0.364.
        int size = fastScrollController.sections.size();
        float end = 1.0f;
        if (size != 0) {
            float steps = size - 1;
            float scale = 1.0f / ((steps * 0.050000012f) + 1.0f);
            float offset = 0.050000012f * scale * steps;
            if (size > 1) {
                // Because steps equals size − 1, the ratio is always 1, so end is 0.3 here
                // whenever size exceeds 1.
                end = 1.0f + ((steps / (size - 1.0f)) * (-0.7f));
            }
            end = (scale * end) + offset;
        }
        this.loopAnimator.setFloatValues(0.0f, end);
        // Stretch the loop duration in proportion to its end value.
        double scaleFactor = end;
        int rounded = DurationHelper.truncateToInt(scaleFactor);
        long j = WAIT_DURATION;
        long duration;
        // A whole-number end, such as 1 for zero or one section, scales WAIT_DURATION by an
        // integer. A fractional end converts WAIT_DURATION to a double in its own unit and
        // multiplies it; an end of 0.364 gives about 1.09 s from 3 s.
        if (rounded == scaleFactor) {
            duration = DelayConstants.scaleTicks(rounded, j);
        } else {
            TimeUnit2 unit = DelayConstants.unitOf(j);
            duration = DurationHelper.fromDouble(DelayConstants.convertDuration(j, unit) * scaleFactor, unit);
        }
        AnimatorUtils.setPlayTime(this.loopAnimator, duration);
        this.loopAnimator.start();
    }

    /**
     * Piecewise fade: 0 before 0.35, eased rise to 1 by 0.6, held at 1 until 4.05, eased fall to 0
     * by 4.45, then 0 again.
     */
    public final float computeAlpha(float time) {
        if (time < 0.35f) {
            return 0.0f;
        }
        PathInterpolator pathInterpolator = this.easeInOut;
        if (time < 0.6f) {
            // The divisor is the float width of the 0.35–0.6 window, so the curve input runs from
            // 0 to 1. At 0.475 the input is 0.5.
            return pathInterpolator.getInterpolation((time - 0.35f) / 0.25000003f);
        }
        if (time < 4.05f) {
            return 1.0f;
        }
        if (time < 4.45f) {
            return 1.0f - pathInterpolator.getInterpolation((time - 4.05f) / 0.39999962f);
        }
        return 0.0f;
    }

    /**
     * Swipe curve: 0 before 0.75, rises through the STANDARD easing to 1 by 2.95 over a 2.2-wide
     * window, falls to 0.5 by 4.2 along a polynomial, then holds 0.5.
     */
    public final float interpolateSwipe(float time) {
        if (time < 0.75f) {
            return 0.0f;
        }
        if (time < 2.95f) {
            return this.linear.getInterpolation((time - 0.75f) / 2.2f);
        }
        if (time < 4.2f) {
            // t runs from 0 at 2.95 to 1 at 4.2, the 1.25-wide window.
            float t = (time - 2.95f) / 1.2499998f;
            // The return value is 1 − (3t⁵ − 6t⁴ + t³ + 3t²)/2: at t = 0 it is 1, at t = 1 it is
            // 0.5, and at t = 0.5 it is about 0.703.
            float t2 = t * t;
            float t3 = t2 * t;
            float threeT2 = 3.0f * t2;
            // Eases from 1 back to 0.5.
            return 1.0f - ((threeT2 * t3) + (threeT2 + t3 - (6.0f * t2 * t2))) * 0.5f;
        }
        return 0.5f;
    }

    static {
        Companion = new HintCompanion();
        int delayAmount = DelayConstants.DELAY_AMOUNT;
        // Three seconds, the base that the loop play time is scaled from in the constructor.
        WAIT_DURATION = DurationHelper.of(3, TimeUnit2.SECONDS);
    }
}
