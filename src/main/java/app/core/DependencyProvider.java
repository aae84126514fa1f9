package app.core;

/**
 * Hands out one dependency, made or looked up when asked for.
 */
public interface DependencyProvider {
    Object get();
}
