package app.core;

/**
 * One section of the fast scrollbar: the category it stands for and the list position it scrolls
 * to (-1 when it has none). The scrollbar draws it as a ScrollbarSection.
 */
public final class ScrollSection extends ScrollbarSection {
    public final int index;

    public ScrollSection(int index, SectionItem category) {
        super(category);
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollSection && index == ((ScrollSection) other).index
                && category.equals(((ScrollSection) other).category);
    }

    @Override
    public int hashCode() {
        return 31 * index + category.hashCode();
    }
}
