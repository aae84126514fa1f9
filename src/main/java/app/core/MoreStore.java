package app.core;

/**
 * A binding of ServiceRegistry (ScreenSlot 13); nothing in the tree uses its members, so it holds
 * none.
 */
public final class MoreStore implements Notifications {
}
