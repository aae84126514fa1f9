package app.core;

/** Tints an image with a packed colour, blended by the blend mode (5 is source-in). */
public final class TintSpec {
    public final int blendMode;
    public final long color;

    public TintSpec(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
