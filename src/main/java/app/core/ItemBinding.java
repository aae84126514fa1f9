package app.core;

/** The item a view is bound to. */
public final class ItemBinding {
    public final LauncherItem item;

    public ItemBinding(LauncherItem item) {
        this.item = item;
    }
}
