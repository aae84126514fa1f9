package app.core;

import android.graphics.Canvas;

/** Platform canvases shared by the draw code. */
public final class AndroidCanvases {
    /** A canvas with no bitmap, where a draw canvas points before it has one of its own. */
    public static final Canvas EMPTY_CANVAS = new Canvas();

    private AndroidCanvases() {
    }
}
