package app.core;

/**
 * A border around a shape: its width in dp, its brush and its shape, and the cache that drawing it
 * reuses (ActionHandler case 18 draws it).
 */
public final class ChartConfig {
    public final float borderWidth;
    public final SolidBrush brush;
    public final BorderShape shape;
    public BorderDrawCache borderCache;

    public ChartConfig(float borderWidth, SolidBrush brush, BorderShape shape) {
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.shape = shape;
    }
}
