package app.core;

/**
 * Hands out one dependency, made or looked up when asked for.
 */
public interface DependencyProvider extends ObjectSupplier {
    Object get();
}
