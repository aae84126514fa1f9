package app.core;

/** Where Palette.drawBar puts a column of labels, picked by kind, at position x. */
public final class Marker2 {
    public final int kind;
    public final float x;

    public Marker2(int kind, float x) {
        this.kind = kind;
        this.x = x;
    }
}
