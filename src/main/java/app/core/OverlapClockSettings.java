package app.core;

import dralalio.launcher.ataglance.ColorSource;

/**
 * Settings of the overlap clock tile: hours above minutes, overlapping; sizes are in pixels of
 * the text size's unit, alignment is a Gravity value.
 */
public final class OverlapClockSettings extends TileSettings {
    public final TypefaceConfig.Face font;
    public final float textSize;
    public final float topPadding;
    public final float bottomPadding;
    public final float startOffset;
    public final float endOffset;
    public final int alignment;
    public final ColorSource primaryColor;
    public final ColorSource secondaryColor;

    public OverlapClockSettings(TypefaceConfig.Face font, float textSize, float topPadding, float bottomPadding, float startOffset, float endOffset, int alignment, ColorSource primaryColor, ColorSource secondaryColor) {
        this.font = font;
        this.textSize = textSize;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.alignment = alignment;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
