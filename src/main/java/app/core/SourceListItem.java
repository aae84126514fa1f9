package app.core;

/**
 * A launcher item made from a stored list item (its source). ItemResolver names it ListEntry,
 * which is another class here.
 */
public abstract class SourceListItem extends LauncherItem {
    public SourceListItem(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category, Integer order, ItemParams params) {
        super(holder, key, name, options, category, order, params);
    }

    public abstract SourceItem getSource();

    /** Whether the list is shown collapsed. */
    public abstract boolean isCollapsed();
}
