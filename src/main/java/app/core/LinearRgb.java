package app.core;

/**
 * A colour in linear (not gamma-encoded) sRGB, each channel 0..1.
 */
public final class LinearRgb {
    public final double red;
    public final double green;
    public final double blue;

    public LinearRgb(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
