/*
 * Holds the chosen dot shape and colour palette of the dots icon style as one immutable pair.
 */
package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;

/** The options of the dots icon pack. */
public final class DotsConfig {
    public final AnyconsConfig$Dots$Shape shape;
    public final AnyconsConfig$Dots$ColorPalette colorPalette;

    /**
     * Both values are stored as given, without null checks, and the class defines no value
     * equality.
     */
    public DotsConfig(AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette) {
        this.shape = shape;
        this.colorPalette = colorPalette;
    }
}
