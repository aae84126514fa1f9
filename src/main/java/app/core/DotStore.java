package app.core;

/**
 * A binding of ServiceRegistry (ReceiverSlot 28); nothing in the tree uses its members, so it holds
 * none.
 */
public final class DotStore {
}
