package app.core;

/**
 * A binding of TypeRegistry (Index 27); nothing in the tree uses its members, so it holds none.
 */
public final class NetworkCallbacks {
}
