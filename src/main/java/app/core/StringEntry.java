package app.core;

/** A text configuration flag: its name, the store it reads from and its default. */
public final class StringEntry extends CachedEntry {
    public final String name;
    public final DataScope scope;
    public final String defaultValue;

    public StringEntry(String name, DataScope scope, String defaultValue) {
        this.name = name;
        this.scope = scope;
        this.defaultValue = defaultValue;
    }
}
