package app.core;

/**
 * Three ARGB colours derived from one hue: a dark one, a light one and an accent.
 */
public final class DerivedColors {
    public final int dark;
    public final int light;
    public final int accent;

    public DerivedColors(int dark, int light, int accent) {
        this.dark = dark;
        this.light = light;
        this.accent = accent;
    }
}
