package app.core;

/** One row of a bottom sheet: its id (its position when added) and the layout it shows in. */
public abstract class SheetItem {
    public final int id;
    public final int layout;

    protected SheetItem(int id, int layout) {
        this.id = id;
        this.layout = layout;
    }
}
