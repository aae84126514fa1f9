package app.core;

/** The colours of a keycap icon: its square, its clover and its stroke (ARGB). */
public final class KeycapColors {
    public final int square;
    public final int clover;
    public final int stroke;

    public KeycapColors(int square, int clover, int stroke) {
        this.square = square;
        this.clover = clover;
        this.stroke = stroke;
    }
}
