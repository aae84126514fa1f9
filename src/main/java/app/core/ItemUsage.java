package app.core;

/** An item and how long it was used. */
public final class ItemUsage {
    public final BaseItem item;
    public final MillisDuration usage;

    public ItemUsage(BaseItem item, MillisDuration usage) {
        this.item = item;
        this.usage = usage;
    }
}
