package app.core;

/** The shared default format settings. */
public final class FormatDefaults {
    public static final FormatDefaults INSTANCE = new FormatDefaults();

    private FormatDefaults() {
    }
}
