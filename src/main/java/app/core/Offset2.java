package app.core;

/** Where Palette.drawBar puts a column of labels: the column's width and the vertical scale. */
public final class Offset2 {
    public final float width;
    public final float scaleY;

    public Offset2(float width, float scaleY) {
        this.width = width;
        this.scaleY = scaleY;
    }
}
