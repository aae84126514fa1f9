package app.core;

import android.graphics.Rect;

/**
 * Rectangle helpers for the highlight overlay.
 */
public final class Status {
    private Status() {
    }

    /** The rectangle grown by the padding on each side. */
    public static Rect intersect(Rect padding, Rect rect) {
        return new Rect(rect.left - padding.left, rect.top - padding.top, rect.right + padding.right,
                rect.bottom + padding.bottom);
    }
}
