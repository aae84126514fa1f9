package app.core;

/**
 * Owner of the suspend function resolve, re-entered with its saved DeferredValue.
 */
public interface Completer {
    Object resolve(Object target, Object value, float from, float to, DeferredValue state);
}
