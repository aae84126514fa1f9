package app.core;

/** What the rows of a notification list are bound with. */
public final class ItemConfig {
    public final SettingsPreferences settings;
    public final ItemSettings itemSettings;
    public final Object fileSystem;
    public final int iconSize;

    public ItemConfig(SettingsPreferences settings, ItemSettings itemSettings, Object fileSystem, int iconSize) {
        this.settings = settings;
        this.itemSettings = itemSettings;
        this.fileSystem = fileSystem;
        this.iconSize = iconSize;
    }
}
