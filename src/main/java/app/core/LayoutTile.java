package app.core;

/** A bottom-sheet row with its own layout, filled by the binder when its view is made. */
public final class LayoutTile extends TileEntry {
    public final SuspendBlock binder;

    public LayoutTile(int layout, SuspendBlock binder, int id) {
        super(id, layout);
        this.binder = binder;
    }
}
