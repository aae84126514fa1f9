package dralalio.launcher.themes;

/** A theme as stored and shared. */
public final class ThemeDefinition {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
