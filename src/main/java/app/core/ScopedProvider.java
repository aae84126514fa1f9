package app.core;

/**
 * Provides values within a scope, known by its id.
 */
public interface ScopedProvider {
    ProviderScope getScope();

    String getId();
}
