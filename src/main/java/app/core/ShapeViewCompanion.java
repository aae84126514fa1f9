package app.core;

/**
 * Companion of ShapeView; it holds nothing.
 */
public final class ShapeViewCompanion {
}
