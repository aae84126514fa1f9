package app.core;

/** The app settings store the registry hands out (EventQueue 5). */
public final class AppSettingsStore {
}
