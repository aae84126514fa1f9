package app.core;

/** Holds the source items are loaded from for queries. */
public final class ItemQueryHost {
    public final ItemSource loader;

    public ItemQueryHost(ItemSource loader) {
        this.loader = loader;
    }
}
