package app.core;

/**
 * A binding of ServiceRegistry (ScreenSlot 8); nothing in the tree uses its members, so it holds
 * none.
 */
public final class MarkerStore implements SearchProvider {
}
