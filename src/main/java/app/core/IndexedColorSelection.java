package app.core;

/** The theme colour at an index of the palette. */
public final class IndexedColorSelection implements ColorSelection {
    public final int index;

    public IndexedColorSelection(int index) {
        this.index = index;
    }
}
