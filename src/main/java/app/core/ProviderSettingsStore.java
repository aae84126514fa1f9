package app.core;

/**
 * A binding of ServiceRegistry (ScreenSlot 14), also filed as the FileCache it is (ActionDispatcher
 * 11); nothing in the tree uses members of its own, so it holds none.
 */
public final class ProviderSettingsStore extends FileCache {
}
