package app.core;

/**
 * Supplies a value, made when asked for.
 */
public interface FactoryCreator<T> {
    T get();
}
