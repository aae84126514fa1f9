package app.core;

/**
 * Conversions for LinearRgb channels.
 */
public final class LinearRgbCompanion {
    private LinearRgbCompanion() {
    }

    /**
     * Gamma-encodes a linear channel with the sRGB transfer function.
     */
    public static double toSrgb(double linear) {
        return linear <= 0.0031308d ? 12.92d * linear : 1.055d * Math.pow(linear, 1.0d / 2.4d) - 0.055d;
    }
}
