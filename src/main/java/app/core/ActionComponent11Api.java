package app.core;

/**
 * The type under which ActionComponent11 is also registered.
 */
public interface ActionComponent11Api {
}
