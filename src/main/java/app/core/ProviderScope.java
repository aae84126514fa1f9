package app.core;

/**
 * The scope a ScopedProvider provides in.
 */
public interface ProviderScope {
}
