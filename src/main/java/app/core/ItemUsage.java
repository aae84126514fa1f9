package app.core;

/** An item and how long it was used. */
public final class ItemUsage {
    public final BaseItem item;
    public final L5oLrbfIZ7zGd2 usage;

    public ItemUsage(BaseItem item, L5oLrbfIZ7zGd2 usage) {
        this.item = item;
        this.usage = usage;
    }
}
