package app.core;

/** One entry of the scrollbar: the category it stands for, drawn as text or as an icon. */
public class ScrollbarSection {
    public final SectionItem category;

    public ScrollbarSection(SectionItem category) {
        this.category = category;
    }
}
