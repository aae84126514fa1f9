package app.core;

/** The shortcut repository the registry hands out (EventQueue 0). */
public final class ShortcutRepository {
    /** Where shortcut rows are read from, and what builds a shortcut from a row. */
    public ShortcutStore store;
    public Resolver resolver;

    /** Builds the shortcut a stored row describes. */
    public interface Resolver {
        Object create(ShortcutInfoEntity entity);
    }
}
