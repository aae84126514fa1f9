package app.core;

/** A uniform scale and a translation, in pixels, to apply to a view. */
public final class TransformResult {
    public final float scale;
    public final float translationX;
    public final float translationY;

    public TransformResult(float scale, float translationX, float translationY) {
        this.scale = scale;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
