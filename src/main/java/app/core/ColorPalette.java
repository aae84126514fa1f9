package app.core;

/** Three ARGB tones of one hue: dark, middle and light. */
public final class ColorPalette {
    public final int dark;
    public final int middle;
    public final int light;

    public ColorPalette(int dark, int middle, int light) {
        this.dark = dark;
        this.middle = middle;
        this.light = light;
    }
}
