package app.core;

/** A text shadow: its packed colour, its packed offset and its blur radius. */
public final class ShadowSpec {
    /** Opaque black, no offset, no blur. */
    public static final ShadowSpec NONE = new ShadowSpec(ColorConversions.fromArgb(0xFF000000), 0L, 0f);

    public final long colorBits;
    public final long offset;
    public final float blur;

    /** The solid colour, width and height of a drawn solid layer, where this stands for one. */
    public int color;
    public float width;
    public float height;

    /** A solid layer of the colour (ARGB) and size: no offset, no blur. */
    public ShadowSpec(int color, float width, float height) {
        this(ColorConversions.fromArgb(color), 0L, 0f);
        this.color = color;
        this.width = width;
        this.height = height;
    }

    public ShadowSpec(long colorBits, long offset, float blur) {
        this.colorBits = colorBits;
        this.offset = offset;
        this.blur = blur;
    }
}
