/*
 * Lists the Doodle style's three looks. Each carries the name it is stored under and the string
 * resource that labels it, read back through the AnyconsVariant getters.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import dralalio.launcher.R;

/** The look of the Doodle style, stored under its serialized name. */
public enum AnyconsConfig$Doodle$Look implements AnyconsConfig.AnyconsVariant {
    /**
     * The serialized app_colors is also the name of a Bright palette entry.
     */
    APP_COLORS("app_colors", R.string.anycons_look_app_colors),
    COLORFUL("colorful", R.string.anycons_look_colorful),
    OUTLINE("outline", R.string.anycons_look_outline);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Doodle$Look(String serialized, int nameRes) {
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
