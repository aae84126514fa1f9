package app.core;

/** A built format: the rules (pattern) it formats and parses with. */
public final class Setting {
    public final Object pattern;

    public Setting(Object pattern) {
        this.pattern = pattern;
    }
}
