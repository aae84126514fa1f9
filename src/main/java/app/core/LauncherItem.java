package app.core;

/**
 * An item the launcher lists and launches: an app, a shortcut or a folder.
 */
public abstract class LauncherItem extends BaseItem {
    public LauncherItem(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category, Integer order, ItemParams params) {
        super(holder, key, name, options, category, order, params);
    }
}
