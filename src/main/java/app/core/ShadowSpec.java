package app.core;

/** A text shadow: its packed colour, its packed offset and its blur radius. */
public final class ShadowSpec {
    /** Opaque black, no offset, no blur. */
    public static final ShadowSpec NONE = new ShadowSpec(ColorConversions.fromArgb(0xFF000000), 0L, 0f);

    public final long colorBits;
    public final long offset;
    public final float blur;

    public ShadowSpec(long colorBits, long offset, float blur) {
        this.colorBits = colorBits;
        this.offset = offset;
        this.blur = blur;
    }
}
