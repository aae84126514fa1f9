/*
 * Holds the horizontal clock's fixed values: a font, a text size and a spacing for the hours and
 * the same three for the minutes, plus a primary and a secondary color source. Every value is set
 * once in the constructor. Its parameters follow the field order, and several neighbouring
 * parameters share a type, so arguments that change places still compile.
 */
package app.core;

import dralalio.launcher.ataglance.ColorSource;

/**
 * Settings of the horizontal clock tile: hours and minutes side by side; sizes are in dp.
 */
public final class HorizontalClockSettings extends TileSettings {
    public final TypefaceConfig.Face hoursFont;
    public final TypefaceConfig.Face minutesFont;
    public final float hoursTextSize;
    public final float minutesTextSize;
    public final float hoursSpacing;
    public final float minutesSpacing;
    public final ColorSource primaryColor;
    public final ColorSource secondaryColor;

    public HorizontalClockSettings(TypefaceConfig.Face hoursFont, TypefaceConfig.Face minutesFont, float hoursTextSize, float minutesTextSize, float hoursSpacing, float minutesSpacing, ColorSource primaryColor, ColorSource secondaryColor) {
        this.hoursFont = hoursFont;
        this.minutesFont = minutesFont;
        this.hoursTextSize = hoursTextSize;
        this.minutesTextSize = minutesTextSize;
        this.hoursSpacing = hoursSpacing;
        this.minutesSpacing = minutesSpacing;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
