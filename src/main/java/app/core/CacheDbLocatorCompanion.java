package app.core;

/**
 * Companion of {@link CacheDbLocator}.
 */
public final class CacheDbLocatorCompanion {
}
