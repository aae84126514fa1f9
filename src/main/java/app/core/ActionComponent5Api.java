package app.core;

/**
 * The type under which ActionComponent5 is also registered.
 */
public interface ActionComponent5Api {
}
