package app.core;

/**
 * A binding of ServiceRegistry (ReceiverSlot 22); nothing in the tree uses its members, so it holds
 * none.
 */
public final class FooterStore {
}
