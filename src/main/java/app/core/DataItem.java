package app.core;

/** A true/false configuration flag: its name, the store it reads from and its default. */
public final class DataItem extends CachedEntry {
    public final String name;
    public final DataScope scope;
    public final boolean defaultValue;

    public DataItem(String name, DataScope scope, boolean defaultValue) {
        this.name = name;
        this.scope = scope;
        this.defaultValue = defaultValue;
    }
}
