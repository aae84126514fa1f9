package app.core;

/**
 * A launcher item that links to another item, known by linkTarget. ItemResolver names it
 * LinkEntry, which is another class here.
 */
public abstract class LinkItem extends LauncherItem {
    public final Object linkTarget;

    public LinkItem(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category, Integer order, ItemParams params, Object linkTarget) {
        super(holder, key, name, options, category, order, params);
        this.linkTarget = linkTarget;
    }
}
