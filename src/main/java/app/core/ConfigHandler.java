package app.core;

/** A handler of a ParseConfig, chosen by kind. */
public final class ConfigHandler {
    public final int kind;

    public ConfigHandler(int kind) {
        this.kind = kind;
    }
}
