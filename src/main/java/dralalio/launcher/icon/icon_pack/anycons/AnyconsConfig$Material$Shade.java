/*
 * Four shade choices for the Material style, each holding its stored string and a title resource;
 * getEntries returns them in declaration order, VIVID first, then DARK, LIGHT and PASTEL.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;

/** The colour shade of the Material style, stored under its serialized name. */
public enum AnyconsConfig$Material$Shade implements AnyconsConfig.AnyconsVariant {
    VIVID("vivid", R.string.anycons_shade_vivid),
    DARK("dark", R.string.anycons_shade_dark),
    LIGHT("light", R.string.anycons_shade_light),
    PASTEL("pastel", R.string.anycons_shade_pastel);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Material$Shade(String serialized, int nameRes) {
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
     * Each call wraps a new copy of values(), so the list is fixed-size and setting an element in
     * it never reaches the enum.
     */
    public static List<AnyconsConfig$Material$Shade> getEntries() {
        return Arrays.asList(values());
    }
}
