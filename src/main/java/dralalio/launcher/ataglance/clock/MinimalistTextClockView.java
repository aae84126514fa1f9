/*
 * Draws the current time, formatted with the system time format for the view's context, centred in
 * the view. It redraws itself at each minute boundary through a posted runnable. Each draw records
 * in bounds where the text actually landed. Touches go to a GestureDetector whose listener is
 * built with this view. The pending redraw is removed when the view is detached.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.core.MinimalistTextClockViewCompanion;
import app.core.ViewGestureListener;

/**
 * The time as plain text. A tap on the text goes to innerClickListener, a tap beside it to
 * outerClickListener; bounds is where the text was last drawn.
 */
public final class MinimalistTextClockView extends View {
    public static final MinimalistTextClockViewCompanion Companion = new MinimalistTextClockViewCompanion();

    public final RectF bounds = new RectF();
    public View.OnClickListener innerClickListener;
    public View.OnClickListener outerClickListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Rect textBounds = new Rect();
    /**
     * One Runnable is kept, so that removeCallbacks can match the very object that was posted.
     */
    private final Runnable tick = this::invalidate;

    public MinimalistTextClockView(Context context) {
        this(context, null);
    }

    public MinimalistTextClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new ViewGestureListener(this, 1));
        // scaledDensity makes the text follow the user's font scale as well as the screen density.
        this.paint.setTextSize(48.0f * getResources().getDisplayMetrics().scaledDensity);
        this.paint.setColor(0xFFFFFFFF);
        // Being clickable makes onTouchEvent return true, so the view keeps getting the rest of
        // each gesture after the down event.
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The time is read fresh on every draw rather than stored, so each redraw shows the
        // current minute.
        String time = DateFormat.getTimeFormat(getContext()).format(new java.util.Date());
        this.paint.getTextBounds(time, 0, time.length(), this.textBounds);
        // textBounds is measured from the drawing origin, so subtracting left and top centres the
        // ink box. For a view 400 wide with bounds 200 wide and left 3, x is 100 − 3 = 97.
        float x = (getWidth() - this.textBounds.width()) / 2.0f - this.textBounds.left;
        float y = (getHeight() - this.textBounds.height()) / 2.0f - this.textBounds.top;
        canvas.drawText(time, x, y, this.paint);
        // Shifts textBounds by the drawing origin, so bounds is in view coordinates.
        this.bounds.set(this.textBounds);
        this.bounds.offset(x, y);
        // Drawn again at the start of the next minute.
        removeCallbacks(this.tick);
        // Any earlier post is removed first, so only one redraw is ever pending. If 45000 ms of
        // the current minute have passed, the next redraw is 15000 ms later.
        postDelayed(this.tick, 60000L - System.currentTimeMillis() % 60000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending redraw, so no callback runs after the view leaves the window.
        removeCallbacks(this.tick);
        super.onDetachedFromWindow();
    }

    /**
     * Returns true whenever the view is clickable, which it is from construction, even if the
     * detector does not consume the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps and long presses are all handled by the gesture listener.
        return this.gestureDetector.onTouchEvent(event) || isClickable();
    }
}
