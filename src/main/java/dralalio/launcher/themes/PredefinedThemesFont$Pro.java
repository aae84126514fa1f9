package dralalio.launcher.themes;

/** The font of the predefined themes that comes with Pro. */
public final class PredefinedThemesFont$Pro {
    public static final PredefinedThemesFont$Pro INSTANCE = new PredefinedThemesFont$Pro();

    private PredefinedThemesFont$Pro() {
    }
}
