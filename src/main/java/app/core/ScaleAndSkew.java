package app.core;

/** A horizontal scale and skew applied to text. */
public final class ScaleAndSkew {
    public final float scale;
    public final float skew;

    public ScaleAndSkew(float scale, float skew) {
        this.scale = scale;
        this.skew = skew;
    }
}
