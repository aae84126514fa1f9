/*
 * A single shape choice for the Dots style, offered through the same AnyconsVariant getters as the
 * other style settings, so getEntries always returns a one-element list.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;

/** The dot shape of the Dots style, stored under its serialized name. */
public enum AnyconsConfig$Dots$Shape implements AnyconsConfig.AnyconsVariant {
    DOT("dot", R.string.anycons_shape_dot);

    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Dots$Shape(String serialized, int nameRes) {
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
     * Wraps a new copy of values(), so the fixed-size list holds just DOT.
     */
    public static List<AnyconsConfig$Dots$Shape> getEntries() {
        return Arrays.asList(values());
    }
}
