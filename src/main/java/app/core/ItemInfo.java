/*
 * Holds the style of one run of text as immutable fields, all set once by the constructor. Each of
 * the fourteen arguments is kept unless its bit in mask is set, in which case the field becomes 0
 * or null.
 */
package app.core;

/**
 * The text style of an item's run of text: colours (ARGB longs, 0 for unset), sizes (0 for
 * unset) and the font, locale, decoration and shadow objects (null for unset). Set bits of mask
 * leave the matching argument unset.
 */
public final class ItemInfo {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object geometricTransform;
    public final Object localeList;
    public final long background;
    public final Object decoration;
    public final Object shadow;

    public ItemInfo(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing,
            Object baselineShift, Object geometricTransform, Object localeList, long background, Object decoration, Object shadow, int mask) {
        // Mask bits follow the argument order, from 1 for color to 0x2000 for shadow. For example,
        // mask 0x801 leaves color and background at 0 and keeps every other argument.
        this.color = (mask & 1) != 0 ? 0L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.fontSynthesis = (mask & 0x10) != 0 ? null : fontSynthesis;
        this.fontFamily = (mask & 0x20) != 0 ? null : fontFamily;
        // fontFeatureSettings is the only String among the fields, and it becomes null like the
        // object fields when bit 0x40 is set.
        this.fontFeatureSettings = (mask & 0x40) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (mask & 0x80) != 0 ? 0L : letterSpacing;
        this.baselineShift = (mask & 0x100) != 0 ? null : baselineShift;
        this.geometricTransform = (mask & 0x200) != 0 ? null : geometricTransform;
        this.localeList = (mask & 0x400) != 0 ? null : localeList;
        // Bit 0x800 clears background, the last of the long fields.
        this.background = (mask & 0x800) != 0 ? 0L : background;
        this.decoration = (mask & 0x1000) != 0 ? null : decoration;
        this.shadow = (mask & 0x2000) != 0 ? null : shadow;
    }
}
