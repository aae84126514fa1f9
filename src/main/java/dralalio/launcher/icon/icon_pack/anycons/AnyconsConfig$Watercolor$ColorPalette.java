/*
 * Three palette choices for the Watercolor style, APP_COLORS, VIBRANT and MUTED, each holding its
 * stored string and title resource for the AnyconsVariant getters.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import dralalio.launcher.R;

/** The colour palette of the Watercolor style, stored under its serialized name. */
public enum AnyconsConfig$Watercolor$ColorPalette implements AnyconsConfig.AnyconsVariant {
    APP_COLORS("app_colors", R.string.anycons_palette_app_colors),
    VIBRANT("vibrant", R.string.anycons_palette_vibrant),
    MUTED("muted", R.string.anycons_palette_muted);

    /**
     * Both fields are final and set only by the constructor, one pair per constant.
     */
    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Watercolor$ColorPalette(String serialized, int nameRes) {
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
