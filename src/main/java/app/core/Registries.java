package app.core;

/** The default registry module. */
public final class Registries {
    public static final Registry DEFAULT = new Registry();

    private Registries() {
    }
}
