package app.core;

/** The default icon settings. */
public final class IconDefaults {
    public static final IconDefaults DEFAULT = new IconDefaults();

    private IconDefaults() {
    }
}
