package app.core;

/**
 * One font file of a family: its font resource, its weight, and its style (0 upright, 1 italic).
 */
public final class FontResource {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    /** Variation settings applied after loading; resource fonts here have none (null). */
    public final Object settings;

    public FontResource(int resId, FontWeight weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.settings = null;
    }
}
