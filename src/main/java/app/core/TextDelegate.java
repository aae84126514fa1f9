package app.core;

import android.view.View;

/**
 * Finds the views that a piece of text holds in its spans.
 */
public abstract class TextDelegate extends ViewDelegate {
    @Override
    public abstract boolean hasSpans();

    @Override
    public abstract View findViewAt(int position);
}
