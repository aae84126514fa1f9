package app.core;

/** A launcher item that starts an intent; target is the key of the item it opens. */
public abstract class IntentInfo extends LauncherItem {
    public final ItemKey target;

    public IntentInfo(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category, Integer order, ItemParams params) {
        super(holder, key, name, options, category, order, params);
        this.target = key;
    }
}
