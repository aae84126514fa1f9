package app.core;

/**
 * A binding of TypeRegistry (ComponentSlot 8); nothing in the tree uses its members, so it holds
 * none.
 */
public final class ScrollController {
}
