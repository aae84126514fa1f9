package app.core;

import android.view.View;

/**
 * Finds the views that a piece of text or a dialog shows.
 */
public abstract class ViewDelegate {
    public abstract boolean hasSpans();

    public abstract View findViewAt(int position);
}
