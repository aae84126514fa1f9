package app.core;

/** The default text settings. */
public final class TextDefaults {
    public static final TextDefaults DEFAULT = new TextDefaults();

    private TextDefaults() {
    }
}
