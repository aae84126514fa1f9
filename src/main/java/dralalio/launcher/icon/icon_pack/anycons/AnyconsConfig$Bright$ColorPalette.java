/*
 * Lists the Bright style's three colour palettes. Each pairs the name it is stored under with the
 * string resource shown for it, and the AnyconsVariant getters expose both.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import dralalio.launcher.R;

/** The colour palette of the Bright style, stored under its serialized name. */
public enum AnyconsConfig$Bright$ColorPalette implements AnyconsConfig.AnyconsVariant {
    /**
     * Serialized names are the stored form, so entries can be renamed in code without changing
     * them.
     */
    APP_COLORS("app_colors", R.string.anycons_palette_app_colors),
    VIBRANT("vibrant", R.string.anycons_palette_vibrant),
    IRIDESCENT("iridescent", R.string.anycons_palette_iridescent);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Bright$ColorPalette(String serialized, int nameRes) {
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
