package app.core;

/** Where a search query matched an item: the field (0 the name, 1 the title) and the index in it. */
public final class MatchPosition {
    public final int field;
    public final int index;

    public MatchPosition(int field, int index) {
        this.field = field;
        this.index = index;
    }
}
