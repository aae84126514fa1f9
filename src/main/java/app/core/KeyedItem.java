package app.core;

/** An item known by its key, with the keys it is sorted and grouped by. */
public final class KeyedItem {
    public final Object key;
    public final Object sortKey;
    public final Object groupKey;

    public KeyedItem(Object key, Object sortKey, Object groupKey) {
        this.key = key;
        this.sortKey = sortKey;
        this.groupKey = groupKey;
    }
}
