package app.core;

/**
 * The type under which ActionComponent10 is also registered.
 */
public interface ActionComponent10Api {
}
