package app.core;

/**
 * The three colours an icon is drawn with: color, the dark ink the glyph is painted in; highlight,
 * a light tone of the same hue; and background, the paper colour behind it.
 */
public final class Hct {
    public final int color;
    public final int highlight;
    public final int background;

    public Hct(int color, int highlight, int background) {
        this.color = color;
        this.highlight = highlight;
        this.background = background;
    }
}
