package app.core;

/** Tiles that select together; single means one of them at a time. */
public final class SelectionGroup {
    public final boolean single;
    public final int defaults;

    public SelectionGroup(boolean single, int defaults) {
        this.single = single;
        this.defaults = defaults;
    }
}
