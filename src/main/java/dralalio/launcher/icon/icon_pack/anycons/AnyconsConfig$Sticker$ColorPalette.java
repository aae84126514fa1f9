/*
 * Five palette choices for the Sticker style, each giving its stored string and title resource
 * through AnyconsVariant; it defines no getEntries, so its declaration order is reached through
 * values().
 */
package dralalio.launcher.icon.icon_pack.anycons;

import dralalio.launcher.R;

/** The colour palette of the Sticker style, stored under its serialized name. */
public enum AnyconsConfig$Sticker$ColorPalette implements AnyconsConfig.AnyconsVariant {
    /**
     * APP_COLORS shares its stored string and title resource with the Dots, OutlineChroma and
     * Watercolor palettes.
     */
    APP_COLORS("app_colors", R.string.anycons_palette_app_colors),
    CLASSIC("classic", R.string.anycons_palette_classic),
    CORAL("coral", R.string.anycons_palette_coral),
    OPAL("opal", R.string.anycons_palette_opal),
    ADAPTIVE("adaptive", R.string.anycons_palette_adaptive);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Sticker$ColorPalette(String serialized, int nameRes) {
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
}
