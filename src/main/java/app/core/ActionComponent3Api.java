package app.core;

/**
 * The type under which ActionComponent3 is also registered.
 */
public interface ActionComponent3Api {
}
