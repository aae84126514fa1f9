package app.core;

/** The theme helper the registry hands out (EventQueue 14). */
public final class ThemeHelper {
}
