/*
 * One palette choice, WHITE, for the Marble style, giving its settings string and title resource
 * through AnyconsVariant; this enum defines no getEntries list.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import dralalio.launcher.R;

/** The colour palette of the Marble style, stored under its serialized name. */
public enum AnyconsConfig$Marble$ColorPalette implements AnyconsConfig.AnyconsVariant {
    WHITE("white", R.string.anycons_palette_white);

    /**
     * serialized is the string kept for this choice; nameRes is the string resource id shown as
     * its title.
     */
    private final String serialized;
    private final int nameRes;

    AnyconsConfig$Marble$ColorPalette(String serialized, int nameRes) {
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
