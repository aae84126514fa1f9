package app.core;

/** One section of a list, known by key. */
public final class SectionNode {
    public final Object key;

    public SectionNode(Object key) {
        this.key = key;
    }
}
