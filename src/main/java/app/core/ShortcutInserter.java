package app.core;

/** Writes a shortcut row; the result is the inserted row's id. */
public interface ShortcutInserter {
    Object insert(ShortcutEntity entity);
}
