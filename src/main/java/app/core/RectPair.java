package app.core;

import android.graphics.Rect;

/**
 * The scrollbar thumb's bounds, and the same box moved to the view's leading edge.
 */
public final class RectPair {
    public final Rect bounds;
    public final Rect leadingBounds;

    public RectPair(Rect bounds, Rect leadingBounds) {
        this.bounds = bounds;
        this.leadingBounds = leadingBounds;
    }
}
