package app.core;

/** A sheet row with a layout of its own, which is also its view type. */
public abstract class TileEntry extends SheetItem {
    protected TileEntry(int id, int layout) {
        super(id, layout);
    }

    public final int getViewType() {
        return layout;
    }
}
