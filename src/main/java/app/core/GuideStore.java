package app.core;

/**
 * A binding of ServiceRegistry (ScreenSlot 12); nothing in the tree uses its members, so it holds
 * none.
 */
public final class GuideStore implements Favorites {
}
