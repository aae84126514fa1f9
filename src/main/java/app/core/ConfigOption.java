package app.core;

/** A configuration option, told apart by kind. */
public final class ConfigOption {
    public final int kind;

    public ConfigOption(int kind) {
        this.kind = kind;
    }
}
