package app.core;

/**
 * Resolves what item icons and labels depend on.
 */
public interface IconResolver {
}
