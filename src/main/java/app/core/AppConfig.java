package app.core;

/** The app's feature flags; enabled tells whether the notification access tip is switched on. */
public final class AppConfig {
    public static final Companion Companion = new Companion();

    public boolean enabled;

    public static final class Companion {
        private Companion() {
        }
    }
}
