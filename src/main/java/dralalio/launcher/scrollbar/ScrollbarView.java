package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.FastScrollController;

/**
 * The view over the home list that draws the fast scrollbar and hands it its touches.
 */
public final class ScrollbarView extends View {
    public FastScrollController scrollbar;
    public boolean scrollbarEnabled = true;

    public ScrollbarView(Context context) {
        super(context);
    }

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setScrollbar(FastScrollController scrollbar) {
        this.scrollbar = scrollbar;
        if (scrollbar != null && getWidth() > 0) scrollbar.setViewWidth(getWidth());
        invalidate();
    }

    public final void setScrollbarEnabled(boolean enabled) {
        if (scrollbarEnabled == enabled) return;
        scrollbarEnabled = enabled;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (scrollbar != null) scrollbar.setViewWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollbarEnabled && scrollbar != null) scrollbar.drawSections(canvas);
    }

    /**
     * The view spans the list so that the letters can follow the finger; a finger only takes hold
     * of the bar on its track or the letters beside it (toward the view's end edge), so a touch
     * elsewhere goes on to the list's rows.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollbarEnabled || scrollbar == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                ? event.getX() > scrollbar.trackRect.right : event.getX() < scrollbar.trackRect.left)) return false;
        boolean handled = scrollbar.handleTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && scrollbar.handleTouchDown(event)) handled = true;
        return handled;
    }
}
