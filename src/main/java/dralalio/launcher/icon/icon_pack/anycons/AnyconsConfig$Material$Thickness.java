/*
 * Two line-thickness choices for the Material style, THIN and BOLD, each giving its stored string
 * and title resource through AnyconsVariant; getEntries lists them in that order.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;

/** The line thickness of the Material style, stored under its serialized name. */
public enum AnyconsConfig$Material$Thickness implements AnyconsConfig.AnyconsVariant {
    /**
     * These stored strings match those of the Outline and OutlineChroma thickness enums, so a
     * stored string alone does not tell which style it belongs to.
     */
    THIN("thin", R.string.anycons_thickness_thin),
    BOLD("bold", R.string.anycons_thickness_bold);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Material$Thickness(String serialized, int nameRes) {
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

    public static List<AnyconsConfig$Material$Thickness> getEntries() {
        return Arrays.asList(values());
    }
}
