/*
 * Draws two child drawables in array order, so child 1 lands on top of child 0. Bounds, alpha and
 * colour filter go to each child that is present, and null slots are skipped. As a
 * Drawable.Callback, it passes a child's redraw and scheduling requests up as its own.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A drawable of two children, drawn one over the other, sharing a {@link DrawableConstantState}. */
public final class AnimatedDrawable extends Drawable implements Drawable.Callback {
    /** Read by the state before it builds children. */
    public static final Object guard = new Object();

    /**
     * Returned by getConstantState. Each child lookup reads its children array at index 0 and 1,
     * so that array needs at least two entries.
     */
    public final DrawableConstantState state;

    public AnimatedDrawable(DrawableConstantState source, Resources res) {
        // The state is built from source together with this drawable and the resources, so each
        // AnimatedDrawable holds its own state object.
        this.state = new DrawableConstantState(source, this, res);
    }

    /**
     * Casts the slot's drawable. An empty slot yields null, which every caller checks for before
     * use.
     */
    private Drawable child(int i) {
        return (Drawable) this.state.children[i].drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < 2; i++) {
            Drawable d = child(i);
            if (d != null) {
                d.draw(canvas);
            }
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        for (int i = 0; i < 2; i++) {
            Drawable d = child(i);
            if (d != null) {
                d.setBounds(bounds);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (int i = 0; i < 2; i++) {
            Drawable d = child(i);
            if (d != null) {
                d.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (int i = 0; i < 2; i++) {
            Drawable d = child(i);
            if (d != null) {
                d.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        // Reports translucent without asking the children, so the drawable is never treated as
        // fully covering its bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // A child's redraw request becomes a redraw of the whole pair.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
