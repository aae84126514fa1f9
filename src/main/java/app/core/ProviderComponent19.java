package app.core;

/**
 * A component the registry builds once; its slot is ProviderSpec(19).
 */
public final class ProviderComponent19 {
}
