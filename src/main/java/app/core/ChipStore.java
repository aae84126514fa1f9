package app.core;

/**
 * A binding of ServiceRegistry (ScreenSlot 6); nothing in the tree uses its members, so it holds
 * none.
 */
public final class ChipStore implements ContactsStore {
}
