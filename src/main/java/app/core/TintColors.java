package app.core;

/** The colors of a tinted icon: the glyph's and the circle's behind it. */
public final class TintColors {
    public final int foreground;
    public final int background;

    public TintColors(int foreground, int background) {
        this.foreground = foreground;
        this.background = background;
    }
}
