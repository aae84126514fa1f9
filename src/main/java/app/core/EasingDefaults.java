package app.core;

/**
 * Base of small keyed values, each made with a kind number; also converts an sRGB colour to
 * Oklch.
 */
public class EasingDefaults {
    /** The easing of a motion that sets none: linear. */
    public static final Easing2 DEFAULT = fraction -> fraction;

    public final int kind;

    public EasingDefaults(int kind) {
        this.kind = kind;
    }

    /**
     * The alpha byte is ignored. Lightness is kept within 0..1 and hue within 0..360.
     */
    public static OklchColor fromArgb(int argb) {
        double r = toLinear((argb >> 16) & 0xff);
        double g = toLinear((argb >> 8) & 0xff);
        double b = toLinear(argb & 0xff);
        double l = Math.cbrt(0.4122214708d * r + 0.5363325363d * g + 0.0514459929d * b);
        double m = Math.cbrt(0.2119034982d * r + 0.6806995451d * g + 0.1073969566d * b);
        double s = Math.cbrt(0.0883024619d * r + 0.2817188376d * g + 0.6299787005d * b);
        double lightness = 0.2104542553d * l + 0.7936177850d * m - 0.0040720468d * s;
        double labA = 1.9779984951d * l - 2.4285922050d * m + 0.4505937099d * s;
        double labB = 0.0259040371d * l + 0.7827717662d * m - 0.8086757660d * s;
        double chroma = Math.hypot(labA, labB);
        double hue = Math.toDegrees(Math.atan2(labB, labA));
        if (hue < 0.0d) {
            hue += 360.0d;
        }
        return new OklchColor(Math.max(0.0d, Math.min(1.0d, lightness)), chroma, Math.min(hue, 360.0d));
    }

    private static double toLinear(int channel) {
        double c = channel / 255.0d;
        return c <= 0.04045d ? c / 12.92d : Math.pow((c + 0.055d) / 1.055d, 2.4d);
    }

    /** The default value of each remote config key; the launcher sets no defaults, so it is empty. */
    public static java.util.Map<String, Object> defaults() {
        return java.util.Collections.emptyMap();
    }
}
