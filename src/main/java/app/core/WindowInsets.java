package app.core;

/**
 * A binding of TypeRegistry (Position 14); nothing in the tree uses its members (ViewCompatUtils means android.view.WindowInsets), so it holds none.
 */
public final class WindowInsets {
}
