package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Lets the user drag home tiles; the callback decides what may move where.
 */
public final class TileDragHelper extends ItemTouchHelper {
    public final ItemTouchHelper.Callback callback;

    public TileDragHelper(ItemTouchHelper.Callback callback) {
        super(callback);
        this.callback = callback;
    }
}
