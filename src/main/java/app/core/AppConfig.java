package app.core;

/** The app's feature flags; enabled tells whether onboarding features are switched on. */
public final class AppConfig {
    public boolean enabled;
}
