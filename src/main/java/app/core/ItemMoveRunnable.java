package app.core;

import java.util.List;

/**
 * Posted when a dragged row may not be dropped where it was let go: the row was taken out of the
 * list (newItems) so that the drag ends; this puts the list back as it was (oldItems), unless it
 * was replaced meanwhile, and puts the row back at position.
 */
public final class ItemMoveRunnable implements Runnable {
    public final ExpandableTreeAdapter adapter;
    public final List<LaunchArgs> newItems;
    public final List<LaunchArgs> oldItems;
    public final int position;

    public ItemMoveRunnable(ExpandableTreeAdapter adapter, List<LaunchArgs> newItems, List<LaunchArgs> oldItems, int position) {
        this.adapter = adapter;
        this.newItems = newItems;
        this.oldItems = oldItems;
        this.position = position;
    }

    @Override
    public final void run() {
        if (adapter.items == newItems) {
            adapter.items = oldItems;
            adapter.notifyItemInserted(position);
        }
    }
}
