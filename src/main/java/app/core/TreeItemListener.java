package app.core;

/**
 * The tree adapter as its rows see it: a tap on a row's view is handed back to it, and a holder
 * tells which row it shows (null when the holder shows none, or a row of another type).
 */
public interface TreeItemListener extends TileListener {
    void onViewClicked(ActionState holder);

    LaunchArgs getItemForHolder(RecyclerViewHolder holder);

    /** Whether the row is an open group that other rows may be dropped into. */
    boolean isExpandable(LaunchArgs item);
}
