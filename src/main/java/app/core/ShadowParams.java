package app.core;

/** A drop shadow: its colour, blur radius and offset. */
public final class ShadowParams {
    public final int color;
    public final float radius;
    public final float dx;
    public final float dy;

    public ShadowParams(int color, float radius, float dx, float dy) {
        this.color = color;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }
}
