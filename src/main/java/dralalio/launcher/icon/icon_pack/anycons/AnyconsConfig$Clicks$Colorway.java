/*
 * Lists the Clicks style's six colourways. Each pairs its stored name with the string resource for
 * its label, and the AnyconsVariant getters return the two fields unchanged.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import dralalio.launcher.R;

/** The colourway of the Clicks style, stored under its serialized name. */
public enum AnyconsConfig$Clicks$Colorway implements AnyconsConfig.AnyconsVariant {
    /**
     * Each serialized string is the lowercase of its entry name; for example, ACCENTED_DARK is
     * stored as accented_dark.
     */
    BACKLIT("backlit", R.string.anycons_colorway_backlit),
    ACCENTED_DARK("accented_dark", R.string.anycons_colorway_accented_dark),
    CALM("calm", R.string.anycons_colorway_calm),
    GRADIENT("gradient", R.string.anycons_colorway_gradient),
    GREEN("green", R.string.anycons_colorway_green),
    SAFE("safe", R.string.anycons_colorway_safe);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Clicks$Colorway(String serialized, int nameRes) {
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
