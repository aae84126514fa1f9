package app.core;

/** A rectangle whose corners are rounded by cornerPercent of its shorter side (0 for sharp). */
public final class SurfaceShape {
    public final int cornerPercent;

    public SurfaceShape(int cornerPercent) {
        this.cornerPercent = cornerPercent;
    }
}
