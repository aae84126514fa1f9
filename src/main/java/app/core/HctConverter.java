/*
 * Builds a three-color Hct from one OklchColor and keeps its hue in the first two colors. The
 * first color uses a fixed first component of 0.42 with chroma capped at 0.03. The second uses
 * 0.85 with chroma capped at 0.09. The third is a constant color.
 */
package app.core;

public final class HctConverter {
    public static Hct fromCam16(OklchColor color) {
        double hue = color.hue;
        double chroma = color.chroma;
        // Example: chroma 0.12 becomes 0.09, while 0.05 passes through unchanged.
        double clampedChroma = chroma > 0.09d ? 0.09d : chroma;
        OklchColor oklchColor = new OklchColor(0.85d, clampedChroma, hue);
        boolean shiftHue = (80.0d <= hue && hue <= 111.5d) && clampedChroma >= 0.0592d && 0.85d <= 0.65d;
        if (shiftHue) {
            oklchColor = OklchColor.clampToGamut(oklchColor, 0.0d, 0.0d, hue < 95.75d ? 80.0d : 111.5d, 3);
        }
        double mutedChroma = chroma > 0.03d ? 0.03d : chroma;
        Hct hct = new Hct(new OklchColor(0.42d, mutedChroma, hue).toArgb(), oklchColor.toArgb(), new OklchColor(0.965d, 0.02d, 85.0d).toArgb());
        return hct;
    }
}
