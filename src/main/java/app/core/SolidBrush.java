package app.core;

/** A brush of one colour, packed as Compose packs a colour (sRGB ARGB in the high 32 bits). */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
