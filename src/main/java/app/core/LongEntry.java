package app.core;

/** A number configuration flag: its name, the store it reads from and its default. */
public final class LongEntry extends CachedEntry {
    public final String name;
    public final DataScope scope;
    public final long defaultValue;

    public LongEntry(String name, DataScope scope, long defaultValue) {
        this.name = name;
        this.scope = scope;
        this.defaultValue = defaultValue;
    }
}
