/*
 * Immutable OKLCH color with helpers that clamp lightness or chroma, classify darkness and
 * near-neutral tones, and convert to a packed ARGB int. copy builds variants from a bitmask of
 * fields to keep. toArgb brings out-of-gamut colors into sRGB by bisecting chroma while holding
 * lightness and hue.
 */
package app.core;

import java.util.Arrays;

import kotlin.math.MathKt;

public final class OklchColor {
    public static final OklchColorCompanion Companion = new OklchColorCompanion();
    public final double lightness;
    public final double chroma;
    public final double hue;

    public OklchColor(double lightness, double chroma, double hue) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
    }

    /**
     * Each set bit keeps the existing field instead of the passed value: 1 keeps lightness, 2
     * chroma, 4 hue. For example, flags 6 keeps chroma and hue, so only lightness is replaced.
     */
    public static OklchColor copy(OklchColor color, double lightness, double chroma, double hue, int flags) {
        if ((flags & 1) != 0) {
            lightness = color.lightness;
        }
        if ((flags & 2) != 0) {
            chroma = color.chroma;
        }
        if ((flags & 4) != 0) {
            hue = color.hue;
        }
        return new OklchColor(lightness, chroma, hue);
    }

    /**
     * Delegates to copy with identical arguments and does no gamut mapping of its own.
     */
    public static OklchColor clampToGamut(OklchColor color, double lightness, double chroma, double hue, int flags) {
        return copy(color, lightness, chroma, hue, flags);
    }

    public final OklchColor adjustLightness(ThemeRange colorRange) {
        double oldLightness = lightness;
        double newLightness = ((Number) ErrorLogger.clamp(oldLightness, colorRange)).doubleValue();
        // Returns this same instance when clamping changed nothing; otherwise flags 6 swaps in
        // only the clamped lightness.
        return newLightness == oldLightness ? this : copy(this, newLightness, 0.0, 0.0, 6);
    }

    public final OklchColor adjustChroma(double maxChroma) {
        ThemeRange colorRange = new ThemeRange(0.0, maxChroma);
        double oldChroma = chroma;
        double newChroma = ((Number) ErrorLogger.clamp(oldChroma, colorRange)).doubleValue();
        return newChroma == oldChroma ? this : copy(this, 0.0, newChroma, 0.0, 5);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OklchColor)) {
            return false;
        }
        OklchColor otherColor = (OklchColor) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode values used in hashCode.
        return Double.compare(lightness, otherColor.lightness) == 0
                && Double.compare(chroma, otherColor.chroma) == 0
                && Double.compare(hue, otherColor.hue) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(hue) + ((Double.hashCode(chroma) + (Double.hashCode(lightness) * 31)) * 31);
    }

    public final boolean isDark() {
        return lightness < 0.25d;
    }

    public final boolean isNearNeutral() {
        // Dark colors get a looser limit: at lightness 0.1 a chroma of 0.035 counts as near
        // neutral, while at lightness 0.5 it does not.
        return lightness < 0.15d ? chroma < 0.04d : chroma < 0.028d;
    }

    public final int toArgb() {
        double l = lightness;
        // Lightness outside 0..1, chroma outside 0..0.37 or hue outside 0..360 goes to
        // VideoTileView0.checkRange with a label, after which the method returns 0.
        if (0.0d <= l && l <= 1.0d) {
            double cMax = chroma;
            if (0.0d <= cMax && cMax <= 0.37d) {
                double h = hue;
                if (0.0d <= h && h <= 360.0d) {
                    // Bisect the chroma until the color fits into the sRGB gamut
                    OklchColor mapped = this;
                    double cMin = 0.0d;
                    // cMax starts at the requested chroma and cMin at 0, so an in-gamut color
                    // returns on the first pass with its own chroma. Each failure lowers cMax and
                    // each success raises cMin, and the next try is their midpoint. For example,
                    // chroma 0.3 fails, 0.15 is tried, and if that fits, 0.225 comes next.
                    while (true) {
                        double C = mapped.chroma;
                        double L = mapped.lightness;
                        double H = mapped.hue;
                        // OKLab a and b are the chroma projected onto the hue angle; the following
                        // lines apply the standard Oklab-to-LMS matrix, cube each value and
                        // convert to linear sRGB.
                        double a = Math.cos(Math.toRadians(H)) * C;
                        double b = Math.sin(Math.toRadians(H)) * C;
                        double l_ = 0.2158037573d * b + (0.3963377774d * a + L);
                        double m_ = L - 0.1055613458d * a - 0.0638541728d * b;
                        double s_ = L - a * 0.0894841775d - b * 1.291485548d;
                        double l3 = l_ * l_ * l_;
                        double m3 = m_ * m_ * m_;
                        double s3 = s_ * s_ * s_;
                        double r = 0.2309699292d * s3 + (4.0767416621d * l3 - 3.3077115913d * m3);
                        double g = 2.6097574011d * m3 + -1.2684380046d * l3 - 0.3413193965d * s3;
                        double b2 = s3 * 1.707614701d + (l3 * -0.0041960863d - m3 * 0.7034186147d);
                        Integer argb = null;
                        LinearRgb rgb;
                        // Only a result with all three linear channels inside 0..1 gets an RGB
                        // value; anything else leaves argb null and counts as out of gamut.
                        if (r >= 0.0d && r <= 1.0d && g >= 0.0d && g <= 1.0d && b2 >= 0.0d && b2 <= 1.0d) {
                            rgb = new LinearRgb(r, g, b2);
                        } else {
                            rgb = null;
                        }
                        if (rgb != null) {
                            double red = LinearRgbCompanion.toSrgb(rgb.red);
                            double green = LinearRgbCompanion.toSrgb(rgb.green);
                            double blue = LinearRgbCompanion.toSrgb(rgb.blue);
                            // Each channel goes through LinearRgbCompanion.toSrgb, is scaled to
                            // 255, rounded and clamped to 0..255, then packed as red<<16, green<<8
                            // and blue, with alpha fixed at 0xff.
                            argb = ErrorLogger.clamp(MathKt.roundToInt(red * 255.0d), 0, 255) << 16 | 0xff000000
                                    | ErrorLogger.clamp(MathKt.roundToInt(green * 255.0d), 0, 255) << 8
                                    | ErrorLogger.clamp(MathKt.roundToInt(blue * 255.0d), 0, 255);
                        }
                        if (argb != null) {
                            // A fitting chroma is accepted only within 1.0E-4 of cMax, the lowest
                            // chroma known to fail or else the requested one, so the least chroma
                            // is given up within that tolerance.
                            if (cMax - C < 1.0E-4d) {
                                return argb;
                            }
                            cMin = C;
                        } else {
                            cMax = C;
                        }
                        mapped = copy(this, 0.0d, (cMax + cMin) / 2.0d, 0.0d, 5);
                    }
                }
                VideoTileView0.checkRange(h, "hue ");
                return 0;
            }
            VideoTileView0.checkRange(cMax, "chroma ");
            return 0;
        }
        VideoTileView0.checkRange(l, "lightness ");
        return 0;
    }

    @Override
    public final String toString() {
        // Prints lightness as a percentage with one decimal, chroma with three decimals and hue
        // rounded to whole degrees; for example, 0.625, 0.1 and 200.4 give l≈62.5%, c≈0.100,
        // h≈200°.
        return String.format("Oklch(l≈%.1f%%, c≈%.3f, h≈%d°)", Arrays.copyOf(new Object[]{
                lightness * 100.0d, chroma, Integer.valueOf(MathKt.roundToInt(hue))}, 3));
    }
}
