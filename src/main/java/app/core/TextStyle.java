package app.core;

/**
 * A text style: size, weight, family, letter spacing, line height, line break and line-height
 * style. Sizes are packed text units (see PackedUnit); UNSPECIFIED and null mean "not set".
 *
 * The int masks of the constructor and of copyWithDefaults name, bit by bit, the arguments that
 * were left out: bit 1 the size, 2 the weight, 5 the family, 7 the letter spacing, 17 the line
 * height, 20 the line-height style and 21 the line break. A left-out argument takes its default
 * (the constructor) or the base style's value (copyWithDefaults).
 */
public final class TextStyle {
    public static final int FONT_SIZE = 1 << 1;
    public static final int FONT_WEIGHT = 1 << 2;
    public static final int FONT_FAMILY = 1 << 5;
    public static final int LETTER_SPACING = 1 << 7;
    public static final int LINE_HEIGHT = 1 << 17;
    public static final int LINE_HEIGHT_STYLE = 1 << 20;
    public static final int LINE_BREAK = 1 << 21;

    /** Nothing set. */
    public static final TextStyle DEFAULT = new TextStyle(PackedUnit.UNSPECIFIED, null, null,
            PackedUnit.UNSPECIFIED, PackedUnit.UNSPECIFIED, 0, null);

    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontDescriptor fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    /** Packed line-break settings; 0 when not set. */
    public final int lineBreak;
    public final ParagraphSpec lineHeightStyle;

    public TextStyle(long fontSize, FontWeight fontWeight, FontDescriptor fontFamily, long letterSpacing,
                     long lineHeight, int lineBreak, ParagraphSpec lineHeightStyle) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.lineBreak = lineBreak;
        this.lineHeightStyle = lineHeightStyle;
    }

    public TextStyle(long fontSize, FontWeight fontWeight, FontDescriptor fontFamily, long lineHeight, int lineBreak,
                     int mask) {
        this((mask & FONT_SIZE) != 0 ? PackedUnit.UNSPECIFIED : fontSize,
                (mask & FONT_WEIGHT) != 0 ? null : fontWeight,
                (mask & FONT_FAMILY) != 0 ? null : fontFamily,
                PackedUnit.UNSPECIFIED,
                (mask & LINE_HEIGHT) != 0 ? PackedUnit.UNSPECIFIED : lineHeight,
                (mask & LINE_BREAK) != 0 ? 0 : lineBreak,
                null);
    }

    /** A copy of base with the arguments not named in mask put in. */
    public static TextStyle copyWithDefaults(TextStyle base, long fontSize, FontWeight fontWeight,
                                             FontDescriptor fontFamily, long letterSpacing, long lineHeight,
                                             ParagraphSpec lineHeightStyle, int mask) {
        return new TextStyle((mask & FONT_SIZE) != 0 ? base.fontSize : fontSize,
                (mask & FONT_WEIGHT) != 0 ? base.fontWeight : fontWeight,
                (mask & FONT_FAMILY) != 0 ? base.fontFamily : fontFamily,
                (mask & LETTER_SPACING) != 0 ? base.letterSpacing : letterSpacing,
                (mask & LINE_HEIGHT) != 0 ? base.lineHeight : lineHeight,
                base.lineBreak,
                (mask & LINE_HEIGHT_STYLE) != 0 ? base.lineHeightStyle : lineHeightStyle);
    }
}
