package app.core;

/**
 * A binding of ServiceRegistry (ScreenSlot 5), also filed as the IconDatabase it is (ActionDispatcher
 * 1); nothing in the tree uses members of its own, so it holds none.
 */
public final class BannerStore extends IconDatabase {
}
