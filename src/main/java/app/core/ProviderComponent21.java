package app.core;

/**
 * A component the registry builds once; its slot is ProviderSpec(21).
 */
public final class ProviderComponent21 {
}
