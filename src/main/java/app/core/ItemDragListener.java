package app.core;

/**
 * The tree adapter as DragHelper sees it while a row is dragged.
 */
public interface ItemDragListener {
    LaunchArgs getItemForHolder(RecyclerViewHolder holder);

    /** Whether the row at fromPosition may be dropped over the row at toPosition. */
    boolean canDropBetween(int fromPosition, int toPosition);

    /** Moves the dragged row to toPosition; false when the row refuses that place. */
    boolean onMoveItem(ActionState holder, int toPosition);

    /** Ends what the drag left running on the holder's view. */
    void stopAnimation(RecyclerViewHolder holder);
}
