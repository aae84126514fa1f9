package app.core;

/**
 * A binding of ServiceRegistry (ReceiverSlot 16); nothing in the tree uses its members, so it holds
 * none.
 */
public final class CountStore {
}
