package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The thumbs a list draws over itself: where they sit and how long they are, whether each shows,
 * and the state they are in (0 hidden, 1 visible).
 */
public final class ScrollBar {
    public final RecyclerView recycler;
    /** The smallest extent at which a bar is shown. */
    public final int threshold;
    public int verticalExtent;
    public int horizontalExtent;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbOffset;
    public int verticalThumbLength;
    public int horizontalThumbOffset;
    public int horizontalThumbLength;
    public int mode;

    public ScrollBar(RecyclerView recycler, int threshold) {
        this.recycler = recycler;
        this.threshold = threshold;
    }

    public final void updateState(int state) {
        mode = state;
        recycler.invalidate();
    }
}
