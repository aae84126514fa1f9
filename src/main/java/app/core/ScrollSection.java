package app.core;

/**
 * One section of the fast scrollbar: the category it stands for and the list position it scrolls
 * to (-1 when it has none).
 */
public final class ScrollSection {
    public final int index;
    public final ItemCategory category;

    public ScrollSection(int index, ItemCategory category) {
        this.index = index;
        this.category = category;
    }
}
