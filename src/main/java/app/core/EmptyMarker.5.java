package app.core;

/**
 * Carries no state, so two instances differ only by identity.
 */
public final class EmptyMarker {}
