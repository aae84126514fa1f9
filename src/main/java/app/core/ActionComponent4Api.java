package app.core;

/**
 * The type under which ActionComponent4 is also registered.
 */
public interface ActionComponent4Api {
}
