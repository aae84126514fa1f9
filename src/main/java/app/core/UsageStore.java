package app.core;

/**
 * Saves usage records. saveUsage is a suspend function in the continuation-passing form: it
 * returns the result or the suspended marker.
 */
public interface UsageStore {
    Object saveUsage(Object usage, BaseContinuation continuation);
}
