/*
 * Derives three ARGB colors from one OKLCH color, all sharing its hue: a fixed dark shade at
 * lightness 0.2, a pale tint near full lightness and an accent whose lightness is raised to at
 * least 0.65.
 */
package app.core;

public final class ColorPalette2 {
	public static DerivedColors derivePalette(OklchColor color) {
		double clampedLightness;
		double lightness = color.lightness;
		double hue = color.hue;
		double chroma = color.chroma;
		double accentChroma = color.isNearNeutral() ? 0.0d : ErrorLogger.clamp(0.95d * chroma, 0.09d, 0.17d);
		double accentLightness = lightness < 0.65d ? 0.65d : lightness;
		int argb = new OklchColor(accentLightness, accentChroma, hue).toArgb();
		// Maps lightness 0..1 linearly onto 0.9..1, so 0.5 gives 0.95; the check below caps
		// anything above 1.
		double raisedLightness = (lightness * 0.09999999999999998d) + 0.9d;
		if (raisedLightness > 1.0d) {
			clampedLightness = 1.0d;
		} else {
			clampedLightness = raisedLightness;
		}
		return new DerivedColors(new OklchColor(0.2d, 0.06d, hue).toArgb(), new OklchColor(clampedLightness, chroma * 0.09999999999999998d, color.hue).toArgb(), argb);
	}
}
