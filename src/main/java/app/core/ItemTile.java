package app.core;

/** A selectable sheet row of one kind; rows of kind 7 stand alone, the others are drawn in groups. */
public abstract class ItemTile extends SelectableEntry {
    public final int viewType;

    protected ItemTile(int id, int layout, Object value, boolean selected, int viewType) {
        super(id, layout, value, selected);
        this.viewType = viewType;
    }
}
