package app.core;

import android.view.View;

/** A home tile that can be swiped and clicked. */
public interface SwipeableTile {
    View getContainer();

    boolean isClickable();

    View getSwipeContainer();

    boolean isLongClickable();
}
