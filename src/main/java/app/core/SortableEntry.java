package app.core;

/** An entry of a list sorted by its key. */
public final class SortableEntry {
    public final Comparable sortKey;

    public SortableEntry(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
