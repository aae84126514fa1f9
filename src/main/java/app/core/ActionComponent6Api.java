package app.core;

/**
 * The type under which ActionComponent6 is also registered.
 */
public interface ActionComponent6Api {
}
