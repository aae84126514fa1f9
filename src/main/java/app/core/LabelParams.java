package app.core;

/**
 * A binding of ServiceRegistry (ComponentFactory 1); nothing in the tree uses its members, so it holds
 * none.
 */
public final class LabelParams {
}
