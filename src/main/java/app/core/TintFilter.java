package app.core;

/** A colour filter that tints with color, blended in the given blend mode (5: source in). */
public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
