package app.core;

/** The shortcut table access the registry hands out (ComponentSlot 16). */
public final class ShortcutDao {
}
