/*
 * A FrameLayout that clips its drawing to the outline given by a ClipOutlineProvider of kind 1
 * built over this frame; outlineBounds always tracks the full current size, while cornerRadius and
 * outlineEnabled are public state, the latter also read through a static helper.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose outline is a rounded rectangle over its whole area when the outline is enabled.
 */
public class RoundedFrame extends FrameLayout {
    public final Rect outlineBounds = new Rect();
    public float cornerRadius;
    public boolean outlineEnabled = true;

    public RoundedFrame(Context context) {
        this(context, null);
    }

    public RoundedFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ClipOutlineProvider(1, this));
        // Without this flag the provider's outline would only shape shadows; with it, content
        // outside the outline is clipped.
        setClipToOutline(true);
    }

    public static boolean isOutlineEnabled(RoundedFrame frame) {
        return frame.outlineEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.outlineBounds.set(0, 0, w, h);
        // Invalidating makes the provider compute the outline again for the new bounds; otherwise
        // the clip keeps the old size.
        invalidateOutline();
    }
}
