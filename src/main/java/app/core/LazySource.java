package app.core;

/**
 * Holds a value made on first use.
 */
public interface LazySource {
    Object value();
}
