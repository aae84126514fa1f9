package app.core;

/** Finds the launcher's items by the key their usage is recorded under. */
public final class ItemIndex {
    public final Lookup lookup;

    public ItemIndex(Lookup lookup) {
        this.lookup = lookup;
    }

    /** The item of a key, or null. */
    public interface Lookup {
        LauncherItem find(UsageItemKey key);
    }
}
