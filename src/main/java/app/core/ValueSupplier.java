package app.core;

/**
 * Hands out a value when asked.
 */
public interface ValueSupplier {
    Object get();
}
