/*
 * Reduces a Material scheme built from one seed colour to its primary colour and the colour drawn
 * on it.
 */
package dralalio.launcher.theming.color_palette;

import com.google.android.material.color.utilities.Scheme;

/** The theme's main colours, made from one seed colour (Material's tonal scheme). */
public final class ColorPalette {
    public static final Companion Companion = new Companion();

    public final int primary;
    public final int onPrimary;

    public ColorPalette(int primary, int onPrimary) {
        this.primary = primary;
        this.onPrimary = onPrimary;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The dark flag chooses Scheme.dark or Scheme.light, so the same seed gives different
         * primary values.
         */
        public static ColorPalette createPalette(int seed, boolean dark) {
            Scheme scheme = dark ? Scheme.dark(seed) : Scheme.light(seed);
            return new ColorPalette(scheme.getPrimary(), scheme.getOnPrimary());
        }
    }
}
