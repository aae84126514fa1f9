package app.core;

/**
 * A component the registry builds once; its slot is ProviderSpec(23).
 */
public final class ProviderComponent23 {
}
