package app.core;

import android.view.MotionEvent;

/**
 * Takes the touches of the view that draws a scrollbar.
 */
public interface ScrollbarTouchTarget {
    boolean handleTouch(MotionEvent event);

    boolean handleTouchDown(MotionEvent event);
}
