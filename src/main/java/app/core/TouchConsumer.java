package app.core;

import android.view.MotionEvent;
import android.view.View;

/** A touch listener whose behaviour kind selects; kind 4 consumes every touch. */
public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 4:
            default:
                return true;
        }
    }
}
