/*
 * Three palette choices for the Dots style, each pairing the string kept in settings with a string
 * resource for its title; getEntries lists them in declaration order through the same two
 * AnyconsVariant getters.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;

/** The colour palette of the Dots style, stored under its serialized name. */
public enum AnyconsConfig$Dots$ColorPalette implements AnyconsConfig.AnyconsVariant {
    APP_COLORS("app_colors", R.string.anycons_palette_app_colors),
    VIBRANT("vibrant", R.string.anycons_palette_vibrant),
    MONOCHROME("monochrome", R.string.anycons_palette_monochrome);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Dots$ColorPalette(String serialized, int nameRes) {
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

    /**
     * Returns a fixed-size list over a fresh copy of values(): set works on it, add and remove
     * throw, and nothing done to it changes the enum's own order.
     */
    public static List<AnyconsConfig$Dots$ColorPalette> getEntries() {
        return Arrays.asList(values());
    }
}
