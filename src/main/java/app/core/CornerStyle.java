package app.core;

/**
 * How rounded a view's corners are, in pixels.
 */
public final class CornerStyle {
    public final float radius;

    public CornerStyle(float radius) {
        this.radius = radius;
    }
}
