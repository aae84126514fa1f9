package app.core;

import android.view.View;

/** A scrollbar's state; its view draws the bar only while visible (invalidate it after a change). */
public final class ScrollbarController {
    public final View view;
    public boolean visible = true;

    public ScrollbarController(View view) {
        this.view = view;
    }
}
