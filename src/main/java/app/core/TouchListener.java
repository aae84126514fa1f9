package app.core;

import android.view.View;

/** Told of a touch event; what it answers (a Boolean for a down event) depends on who asks. */
public interface TouchListener {
    Object invoke(Object event);

    /** Makes view take the touches that land on it, so they do not reach the views behind it. */
    static void cancelOnTouch(View view, View.OnTouchListener consumer) {
        view.setOnTouchListener(consumer);
    }
}
