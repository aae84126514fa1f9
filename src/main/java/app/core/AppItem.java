package app.core;

/** A launcher item that is an app. */
public abstract class AppItem extends LauncherItem {
    public AppItem(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category, Integer order, ItemParams params) {
        super(holder, key, name, options, category, order, params);
    }

    /** Whether the keyboard may suggest words while the app is renamed; apps allow it. */
    public boolean allowsSuggestions() {
        return true;
    }
}
