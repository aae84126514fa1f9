package app.core;

/**
 * The type under which ActionComponent2 is also registered.
 */
public interface ActionComponent2Api {
}
