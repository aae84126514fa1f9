package app.core;

/** One app of a collection, by package and user (listener). */
public final class CollectionEntry {
    public final ItemHolder2 listener;

    public CollectionEntry(ItemHolder2 listener) {
        this.listener = listener;
    }
}
