package app.core;

/** A mapping picked by kind. */
public final class IndexedTransform implements Action {
    public final int kind;

    public IndexedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Kind 12 (the only one built): the app search reads each entry of its index (SearchIndex
        // holds IndexedEntry).
        return item;
    }
}
