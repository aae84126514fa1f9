package app.core;

/**
 * A component the registry builds once; its slot is ProviderSpec(22).
 */
public final class ProviderComponent22 {
}
