package app.core;

/**
 * The type under which ActionComponent7 is also registered.
 */
public interface ActionComponent7Api {
}
