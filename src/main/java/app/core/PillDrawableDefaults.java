package app.core;

/**
 * Companion of GradientPillDrawable; it holds nothing.
 */
public final class PillDrawableDefaults {
}
