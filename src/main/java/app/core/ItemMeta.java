package app.core;

/** Details of where an item was added; observers that only queue the item read none of them. */
public final class ItemMeta {
}
