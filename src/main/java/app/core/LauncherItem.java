package app.core;

/**
 * An item the launcher lists and launches: an app, a shortcut or a folder.
 */
public abstract class LauncherItem extends BaseItem {
    /** The key an item of key type 0 (an app) is known by outside its row: its UserComponentKey. */
    public Object defaultValue;

    public LauncherItem(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category, Integer order, ItemParams params) {
        super(holder, key, name, options, category, order, params);
        this.name = name;
        this.primaryUser = isPrimaryUser();
    }

    /** The item's name (its title) and whether it belongs to the primary user, as fields. */
    public final String name;
    public final boolean primaryUser;
}
