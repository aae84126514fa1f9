/*
 * Two fill choices for the Outline style, NO_FILL and FILL, each pairing a stored string with a
 * title resource; getEntries returns them in declaration order, NO_FILL at index 0.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;

/** Whether the Outline style fills its shapes, stored under its serialized name. */
public enum AnyconsConfig$Outline$FillType implements AnyconsConfig.AnyconsVariant {
    NO_FILL("no_fill", R.string.anycons_fill_no_fill),
    FILL("fill", R.string.anycons_fill_fill);

    /**
     * Set once in the constructor and never changed, so each constant's stored string and title
     * stay fixed.
     */
    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Outline$FillType(String serialized, int nameRes) {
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

    public static List<AnyconsConfig$Outline$FillType> getEntries() {
        return Arrays.asList(values());
    }
}
