package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

/** What a bitmap's drawing gets: the shared canvas and paint of the holder, and the bitmap's size. */
public final class CanvasDrawer {
    public final TaggedHolder holder;
    public final int size;
    public final Canvas canvas;
    public final Paint paint;

    public CanvasDrawer(TaggedHolder holder, int size) {
        this.holder = holder;
        this.size = size;
        this.canvas = (Canvas) holder.primary;
        this.paint = (Paint) holder.secondary;
    }
}
