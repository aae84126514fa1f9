package app.core;

/**
 * The type under which ActionComponent1 is also registered.
 */
public interface ActionComponent1Api {
}
