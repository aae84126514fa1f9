package app.core;

/** Default pointer input settings. */
public final class PointerDefaults {
    public static final PointerConfig DEFAULT = new PointerConfig();

    private PointerDefaults() {
    }
}
