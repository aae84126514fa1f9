/*
 * Builds a full light colour scheme from one seed colour by running Material's tonal-spot dynamic
 * scheme and reading every role colour from it. The seed is turned into an ARGB int and then HCT,
 * which SchemeTonalSpot takes with dark mode off and contrast level 0.0. Each
 * MaterialDynamicColors role is resolved against that single scheme, packed into a long and passed
 * positionally to ThemeColorScheme.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.SchemeTonalSpot;

/** The light colour scheme grown from a seed colour: Material's tonal-spot scheme. */
public final class ColorSchemeFactory {
    /**
     * The one instance through which createScheme is called; its private constructor keeps any
     * other from being made.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ThemeColorScheme createScheme(OklchColor seed) {
            // false selects the light variant and 0.0 the standard contrast level; changing either
            // shifts every role colour read below.
            DynamicScheme scheme = new SchemeTonalSpot(Hct.fromInt(seed.toArgb()), false, 0.0d);
            MaterialDynamicColors colors = new MaterialDynamicColors();
            // The arguments are positional and all are longs, so their order must follow
            // ThemeColorScheme's parameters exactly; a swapped pair would not be caught by the
            // compiler and would give a role the wrong colour.
            return new ThemeColorScheme(
                    pack(colors.primary(), scheme), pack(colors.onPrimary(), scheme),
                    pack(colors.primaryContainer(), scheme), pack(colors.onPrimaryContainer(), scheme),
                    pack(colors.inversePrimary(), scheme), pack(colors.secondary(), scheme),
                    pack(colors.onSecondary(), scheme), pack(colors.secondaryContainer(), scheme),
                    pack(colors.onSecondaryContainer(), scheme), pack(colors.tertiary(), scheme),
                    pack(colors.onTertiary(), scheme), pack(colors.tertiaryContainer(), scheme),
                    pack(colors.onTertiaryContainer(), scheme), pack(colors.background(), scheme),
                    pack(colors.onBackground(), scheme), pack(colors.surface(), scheme),
                    pack(colors.onSurface(), scheme), pack(colors.surfaceVariant(), scheme),
                    pack(colors.onSurfaceVariant(), scheme), pack(colors.surfaceTint(), scheme),
                    pack(colors.inverseSurface(), scheme), pack(colors.inverseOnSurface(), scheme),
                    pack(colors.error(), scheme), pack(colors.onError(), scheme),
                    pack(colors.errorContainer(), scheme), pack(colors.onErrorContainer(), scheme),
                    pack(colors.outline(), scheme), pack(colors.outlineVariant(), scheme),
                    pack(colors.scrim(), scheme), pack(colors.surfaceBright(), scheme),
                    pack(colors.surfaceContainer(), scheme), pack(colors.surfaceContainerHigh(), scheme),
                    pack(colors.surfaceContainerHighest(), scheme), pack(colors.surfaceContainerLow(), scheme),
                    pack(colors.surfaceContainerLowest(), scheme), pack(colors.surfaceDim(), scheme),
                    pack(colors.primaryFixed(), scheme), pack(colors.primaryFixedDim(), scheme),
                    pack(colors.onPrimaryFixed(), scheme), pack(colors.onPrimaryFixedVariant(), scheme),
                    pack(colors.secondaryFixed(), scheme), pack(colors.secondaryFixedDim(), scheme),
                    pack(colors.onSecondaryFixed(), scheme), pack(colors.onSecondaryFixedVariant(), scheme),
                    pack(colors.tertiaryFixed(), scheme), pack(colors.tertiaryFixedDim(), scheme),
                    pack(colors.onTertiaryFixed(), scheme), pack(colors.onTertiaryFixedVariant(), scheme));
        }

        /** A colour as the scheme keeps it: ARGB in the high 32 bits. */
        private static long pack(DynamicColor color, DynamicScheme scheme) {
            // Casting the int to long sign-extends it, but shifting left by 32 pushes those
            // extended bits out, so 0xFF112233 becomes 0xFF11223300000000 with the low half zero.
            return ((long) color.getArgb(scheme)) << 32;
        }
    }
}
