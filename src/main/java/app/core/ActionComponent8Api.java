package app.core;

/**
 * The type under which ActionComponent8 is also registered.
 */
public interface ActionComponent8Api {
}
