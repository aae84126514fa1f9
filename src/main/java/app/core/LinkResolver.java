package app.core;

/**
 * A binding of TypeRegistry (Tag 9); nothing in the tree uses its members, so it holds none.
 */
public final class LinkResolver {
}
