package app.core;

/**
 * A binding of TypeRegistry (Position 7); nothing in the tree uses its members, so it holds none.
 */
public final class BitmapPool {
}
