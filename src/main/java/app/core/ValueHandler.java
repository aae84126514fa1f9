package app.core;

/**
 * Handles one value and returns a result.
 */
public interface ValueHandler {
    Object handle(Object value);
}
