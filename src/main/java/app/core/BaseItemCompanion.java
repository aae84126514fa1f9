package app.core;

/**
 * Companion of {@link BaseItemImpl}.
 */
public final class BaseItemCompanion {
}
