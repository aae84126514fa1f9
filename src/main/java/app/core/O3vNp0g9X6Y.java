package app.core;

/** A text style, as ConfigDefaults2 names TextStyle. */
public interface O3vNp0g9X6Y {
    /** TextStyle.copyWithDefaults under the name ConfigDefaults2 calls. */
    static O3vNp0g9X6Y BboyXgUOo10wNLCsAxR(O3vNp0g9X6Y base, long fontSize, bhYNe7wDW51KJ27S45PXwxZ8AvADY fontWeight,
                                          q3BHxHf4vY9 fontFamily, long letterSpacing, long lineHeight,
                                          ParagraphSpec lineHeightStyle, int mask) {
        return TextStyle.copyWithDefaults((TextStyle) base, fontSize, (FontWeight) fontWeight,
                (FontDescriptor) fontFamily, letterSpacing, lineHeight, lineHeightStyle, mask);
    }
}
