package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * The host of the list's undo bar: the bar (scopeJob) and the undo bar shown with it (null when
 * none), both hidden together, and the container they lie over. Touches on the bar stay with it.
 */
public class ScopeHolder implements View.OnTouchListener {
    public UndoBar scopeJob;
    public UndoBar undoBar;
    public View container;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
