package app.core;

/** An item ItemFactory builds for a request; its category is the request's default target. */
public final class BuiltItem {
    public final ItemCategory category;

    public BuiltItem(ItemCategory category) {
        this.category = category;
    }
}
