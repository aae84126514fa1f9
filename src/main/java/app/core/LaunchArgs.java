package app.core;

import android.view.View;

/**
 * One row of a list shown by ExpandableTreeAdapter: its view type (which TileFactory holder shows
 * it), a stable id, and what it does when bound, tapped, long-pressed or dropped. The row is also
 * what an item's launch is told it came from. Bit 4 of iconFlags asks the adapter to load the
 * row's icon.
 */
public abstract class LaunchArgs implements Comparable<Object> {
    public final int type;
    /** Stable id: given, or the type and a number of its own for a row that may stand more than once. */
    public final long id;
    public int iconFlags;
    /** What the row stands for; two rows are the same item when this is the same object. */
    public Object primary;
    /** Whether what the row stands for lies in the section the fast scrollbar's finger is on. */
    public boolean inSection;

    private static long rows;

    protected LaunchArgs(int type) {
        this(type, (long) type << 32 | ++rows);
    }

    protected LaunchArgs(int type, long id) {
        this.type = type;
        this.id = id;
    }

    /** Shows the row in the holder TileFactory built for its type. */
    public void bind(ActionState holder) {}

    /** Tapped: does what the row stands for. */
    public void onAction(ActionEvent event, ActionState holder, View view) {}

    /** Long-pressed: hands the actions the row offers to the sink; true when it took the press. */
    public boolean onLongClick(ActionSink sink, ActionState holder, View view) {
        return false;
    }

    /** Whether the row may be dropped at toPosition. */
    public boolean isDropAllowed(int toPosition) {
        return false;
    }

    public boolean isHeader() {
        return false;
    }

    /** Moves the focus to the row's view, leaving touch mode as a key press does. */
    public void focus(ActionEvent event, ActionState holder, View root) {
        root.requestFocusFromTouch();
    }

    public Object getEntry() {
        return primary;
    }

    public void apply(boolean inSection) {
        this.inSection = inSection;
    }

    /** Orders rows by type, then by id. */
    public final int compareWith(LaunchArgs other) {
        int byType = Integer.compare(type, other.type);
        return byType != 0 ? byType : Long.compare(id, other.id);
    }

    @Override
    public int compareTo(Object other) {
        return compareWith((LaunchArgs) other);
    }
}
