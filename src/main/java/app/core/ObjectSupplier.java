package app.core;

/**
 * Supplies a value on request.
 */
public interface ObjectSupplier {
    Object get();
}
