package app.core;

/**
 * The type under which ActionComponent0 is also registered.
 */
public interface ActionComponent0Api {
}
