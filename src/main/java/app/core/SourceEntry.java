package app.core;

/** One step of a path through a source tree: the index taken, with the source and child at that step. */
public final class SourceEntry {
    public final int index;
    public final Object source;
    public final Object child;

    public SourceEntry(int index, Object source, Object child) {
        this.index = index;
        this.source = source;
        this.child = child;
    }
}
