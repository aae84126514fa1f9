package app.core;

/**
 * The item a view is bound to. A notification row keeps instead its notification, where it stands,
 * its content and what it is drawn with (kind 2 for the only row of a list with a content key,
 * else 1).
 */
public final class ItemBinding {
    public final LauncherItem item;
    public final Object notification;
    public final ItemRegistry registry;
    public final ContentState content;
    public final Cell cell;
    public final int kind;
    public final SettingsPreferences settings;
    public final ItemSettings itemSettings;
    public final Object fileSystem;
    public final int iconSize;

    public ItemBinding(LauncherItem item) {
        this.item = item;
        this.notification = null;
        this.registry = null;
        this.content = null;
        this.cell = null;
        this.kind = 0;
        this.settings = null;
        this.itemSettings = null;
        this.fileSystem = null;
        this.iconSize = 0;
    }

    public ItemBinding(Object notification, ItemRegistry registry, ContentState content, Cell cell, int kind,
            SettingsPreferences settings, ItemSettings itemSettings, Object fileSystem, int iconSize) {
        this.item = null;
        this.notification = notification;
        this.registry = registry;
        this.content = content;
        this.cell = cell;
        this.kind = kind;
        this.settings = settings;
        this.itemSettings = itemSettings;
        this.fileSystem = fileSystem;
        this.iconSize = iconSize;
    }
}
