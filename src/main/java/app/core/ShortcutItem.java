package app.core;

/** An app's shortcut as the launcher lists it: shortcutId is the id the app gave it. */
public abstract class ShortcutItem extends LauncherItem {
    public final String shortcutId;

    public ShortcutItem(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category,
            Integer order, ItemParams params, String shortcutId) {
        super(holder, key, name, options, category, order, params);
        this.shortcutId = shortcutId;
    }
}
