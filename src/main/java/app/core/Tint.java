package app.core;

/** A colour an icon is tinted with. */
public final class Tint {
    public final int color;

    public Tint(int color) {
        this.color = color;
    }
}
