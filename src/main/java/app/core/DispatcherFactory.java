package app.core;

/**
 * Supplies the dispatchers a client's work runs on.
 */
public final class DispatcherFactory {
}
