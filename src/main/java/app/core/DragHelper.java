package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag rules of the home list's rows: a row is dragged up or down after a long press when its
 * holder says it is movable, may be dropped over the rows the adapter allows, and moves where the
 * adapter lets it.
 */
public final class DragHelper extends ItemTouchHelper.Callback {
    public final ItemDragListener adapter;
    public final BillingManager billing;

    public DragHelper(ItemDragListener adapter, BillingManager billing) {
        this.adapter = adapter;
        this.billing = billing;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ActionState && ((ActionState) viewHolder).isMovable()
                && adapter.getItemForHolder((RecyclerViewHolder) viewHolder) != null) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
        return 0;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        int from = current.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        return from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && adapter.canDropBetween(from, to);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int to = target.getBindingAdapterPosition();
        return to != RecyclerView.NO_POSITION && adapter.onMoveItem((ActionState) viewHolder, to);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof RecyclerViewHolder) {
            adapter.stopAnimation((RecyclerViewHolder) viewHolder);
        }
    }
}
