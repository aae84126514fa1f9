package app.core;

/**
 * Passed to {@link ColorTransform#transform}; no transform reads it yet.
 */
public final class CanvasRegion {
}
