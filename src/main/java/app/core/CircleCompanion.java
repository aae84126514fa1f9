package app.core;

/**
 * Companion of {@link CircleDrawable}.
 */
public final class CircleCompanion {
}
