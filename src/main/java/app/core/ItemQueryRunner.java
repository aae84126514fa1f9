package app.core;

/** Holds the source items are loaded from for queries. */
public final class ItemQueryRunner {
    public final ItemSource loader;

    public ItemQueryRunner(ItemSource loader) {
        this.loader = loader;
    }
}
