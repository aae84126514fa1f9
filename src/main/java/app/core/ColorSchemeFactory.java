package app.core;

public final class ColorSchemeFactory {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ThemeColorScheme createScheme(OklchColor seed) {
            throw new IllegalStateException("Scheme from a seed colour not known yet");
        }
    }
}
