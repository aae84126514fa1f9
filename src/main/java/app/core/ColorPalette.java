package app.core;

/** Three ARGB tones of one hue: dark, middle and light. */
public final class ColorPalette {
    public final int dark;
    public final int middle;
    public final int light;
    /** The tones as packed colours: primary the dark one (text), secondary the light one (backgrounds), tertiary the middle one. */
    public final long primary;
    public final long secondary;
    public final long tertiary;

    public ColorPalette(int dark, int middle, int light) {
        this.dark = dark;
        this.middle = middle;
        this.light = light;
        this.primary = (long) dark << 32;
        this.secondary = (long) light << 32;
        this.tertiary = (long) middle << 32;
    }
}
