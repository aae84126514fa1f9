package app.core;

/**
 * A named configuration flag. No remote configuration is read, so get() answers the default.
 */
public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return this.defaultValue;
    }
}
