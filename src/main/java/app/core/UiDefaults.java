package app.core;

/** The UI value used while none is provided. */
public final class UiDefaults {
    public static final UiDefaults FALLBACK = new UiDefaults();

    private UiDefaults() {
    }
}
