package app.core;

/** The shortcut repository the registry hands out (EventQueue 0). */
public final class ShortcutRepository {
}
