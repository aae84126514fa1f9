package app.core;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the user drag home tiles; the callback decides what may move where. A drag started by a
 * touch resets the tracker and offsets kept here and selects the holder for dragging.
 */
public final class TileDragHelper extends ItemTouchHelper {
    public final ItemTouchHelper.Callback callback;
    /** The list this helper is attached to, or null. */
    public RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    public float dx;
    public float dy;

    public TileDragHelper(ItemTouchHelper.Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    /** Selects the holder for an action; 2 (ACTION_STATE_DRAG) starts dragging it. */
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        if (actionState == ACTION_STATE_DRAG) {
            startDrag(holder);
        }
    }
}
