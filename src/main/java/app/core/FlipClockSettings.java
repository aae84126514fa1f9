package app.core;

import dralalio.launcher.ataglance.ColorSource;

/**
 * Settings of the flip clock tile; sizes are in dp, colours fall back to the theme when null.
 */
public final class FlipClockSettings extends TileSettings {
    public final TypefaceConfig.Face font;
    public final float cornerRadiusDp;
    public final float dividerHeightDp;
    public final ColorSource backgroundColor;
    public final ColorSource textColor;

    public FlipClockSettings(TypefaceConfig.Face font, float cornerRadiusDp, float dividerHeightDp, ColorSource backgroundColor, ColorSource textColor) {
        this.font = font;
        this.cornerRadiusDp = cornerRadiusDp;
        this.dividerHeightDp = dividerHeightDp;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
