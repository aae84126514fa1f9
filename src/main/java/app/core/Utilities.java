package app.core;

/**
 * Marks the shared helper classes.
 */
public interface Utilities {
}
