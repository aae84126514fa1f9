/*
 * Three palette choices for the Chroma outline style, APP_COLORS, VIBRANT and BALANCED; each gives
 * its stored string and title resource through AnyconsVariant, and getEntries lists them in that
 * order.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;

/** The colour palette of the Chroma outline style, stored under its serialized name. */
public enum AnyconsConfig$OutlineChroma$ColorPalette implements AnyconsConfig.AnyconsVariant {
    /**
     * app_colors and vibrant are also stored strings of the Dots and Watercolor palettes; BALANCED
     * occurs only here among these palette enums.
     */
    APP_COLORS("app_colors", R.string.anycons_palette_app_colors),
    VIBRANT("vibrant", R.string.anycons_palette_vibrant),
    BALANCED("balanced", R.string.anycons_palette_balanced);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$OutlineChroma$ColorPalette(String serialized, int nameRes) {
        this.serialized = serialized;
        this.nameRes = nameRes;
    }

    @Override
    public String getSerialized() {
        return serialized;
    }

    @Override
    public int getNameRes() {
        return nameRes;
    }

    public static List<AnyconsConfig$OutlineChroma$ColorPalette> getEntries() {
        return Arrays.asList(values());
    }
}
