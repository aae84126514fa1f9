/*
 * Fills the whole view with one colour, except for a rounded hole at cutoutRect. An even-odd path
 * is rebuilt on each draw. Every setter invalidates, and animateTo fades the colour through
 * setOverlayColor, one frame at a time.
 */
package dralalio.launcher.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Covers its area with the overlay colour, leaving a rounded hole at the cutout bounds (none when
 * the bounds are empty).
 */
public final class CutoutOverlayView extends View {
    public final RectF cutoutRect = new RectF();
    public ValueAnimator cutoutAnimator;
    /**
     * This holds the last fade that animateTo started, so the next call can cancel it before
     * starting its own.
     */
    public ValueAnimator colorAnimator;
    private int overlayColor;
    private float cutoutCornerRadiusPx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This path is reused and reset on each draw instead of being allocated per frame.
     */
    private final Path path = new Path();

    public CutoutOverlayView(Context context) {
        this(context, null);
    }

    public CutoutOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public final int getOverlayColor() {
        return overlayColor;
    }

    public final void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public final float getCutoutCornerRadiusPx() {
        return cutoutCornerRadiusPx;
    }

    public final void setCutoutCornerRadiusPx(float radius) {
        cutoutCornerRadiusPx = radius;
        invalidate();
    }

    /** Null removes the hole. */
    public final void setCutoutBounds(Rect bounds) {
        if (bounds == null) {
            // An empty rect makes isEmpty true, so onDraw adds no rounded rect and the whole view
            // is filled.
            cutoutRect.setEmpty();
        } else {
            cutoutRect.set(bounds);
        }
        invalidate();
    }

    public final void setCutoutBounds(RectF bounds) {
        // The bounds are copied into cutoutRect, so later changes to the caller's RectF do not
        // move the hole.
        cutoutRect.set(bounds);
        invalidate();
    }

    /**
     * Fades the overlay colour to color over 300 ms, cancelling a fade still running. onEnd, a
     * Function0 or a Runnable, runs when the fade ends; null runs nothing. mask marks the
     * arguments a caller left out and changes nothing here.
     */
    public static void animateTo(CutoutOverlayView view, int color, Object onEnd, int mask) {
        ValueAnimator running = view.colorAnimator;
        if (running != null) {
            // Cancelling also calls onAnimationEnd, so the previous fade's onEnd still runs,
            // before the new fade starts.
            running.cancel();
        }
        // The fade starts from the current colour, so an interrupted fade carries on from where it
        // stopped. For example, a fade from 0x00000000 to 0x80000000 is at alpha 0x40 halfway
        // through.
        ValueAnimator animator = ValueAnimator.ofArgb(view.overlayColor, color);
        animator.setDuration(300L);
        animator.addUpdateListener(a -> view.setOverlayColor((Integer) a.getAnimatedValue()));
        if (onEnd != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Function0 is checked first, and anything else that is not null is cast to
                    // Runnable.
                    if (onEnd instanceof Function0) {
                        ((Function0<?>) onEnd).invoke();
                    } else {
                        ((Runnable) onEnd).run();
                    }
                }
            });
        }
        view.colorAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // With even-odd filling, points inside both the full rect and the rounded rect are left
        // unpainted, and that is what makes the hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The full rect is added from the current size on each draw, so it follows any resize.
        path.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        if (!cutoutRect.isEmpty()) {
            path.addRoundRect(cutoutRect, cutoutCornerRadiusPx, cutoutCornerRadiusPx, Path.Direction.CW);
        }
        paint.setColor(overlayColor);
        canvas.drawPath(path, paint);
    }
}
