package app.core;

/**
 * One font request: the family, the weight and style (0 upright, 1 italic) wanted, and which
 * kinds of synthesis are allowed (bit 1 weight, bit 2 style).
 */
public final class FontSpec {
    public final FontDescriptor family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;

    public FontSpec(FontDescriptor family, FontWeight weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
