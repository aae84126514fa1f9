package app.core;

/**
 * A component the registry builds once; its slot is ProviderSpec(20).
 */
public final class ProviderComponent20 {
}
