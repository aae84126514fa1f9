package app.core;

/** The locale store the registry hands out (EventQueue 1, ServiceSlot 8). */
public final class LocaleStore {
}
