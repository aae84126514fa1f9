package app.core;

/**
 * The type under which ActionComponent9 is also registered.
 */
public interface ActionComponent9Api {
}
