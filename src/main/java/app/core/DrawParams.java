package app.core;

/**
 * What a canvas scope draws with: density, layout direction, canvas and size (packed as the
 * width's float bits in the high 32 bits and the height's in the low 32).
 */
public final class DrawParams {
    public DensityInfo density = () -> 1.0f;
    public LayoutDir layoutDirection = LayoutDir.LTR;
    public DrawCanvas canvas = new CanvasWrapper();
    public long size;
}
