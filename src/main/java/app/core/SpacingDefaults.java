package app.core;

/** The default spacing settings. */
public final class SpacingDefaults {
    public static final SpacingDefaults DEFAULT = new SpacingDefaults();

    private SpacingDefaults() {
    }
}
