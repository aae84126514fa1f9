package app.core;

/**
 * Records, while folding over a context, each frame element and its value into two aligned
 * arrays; index is the number recorded so far.
 */
public final class ListBuilder {
    public final ElementContext context;
    public final Object[] values;
    public final Frame[] elements;
    public int index;

    public ListBuilder(ElementContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new Frame[size];
    }
}
