package app.core;

/** A named long setting and the value it has unless configured otherwise. */
public final class LongFlag {
    public final String name;
    public final long defaultValue;

    public LongFlag(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
