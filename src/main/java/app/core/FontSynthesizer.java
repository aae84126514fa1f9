package app.core;

import android.graphics.Typeface;

/** Fakes bold or italic when the font chosen lacks the weight or style asked for. */
public final class FontSynthesizer {
    private FontSynthesizer() {
    }

    /**
     * synthesis bit 1 allows a fake bold (asked weight 600 or more on a font under 600), bit 2 a
     * fake italic (asked style 1 on an upright font).
     */
    public static Object synthesize(int synthesis, Object typeface, FontResource font, FontWeight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.value >= 600 && font.weight.value < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1 && font.style != 1;
        if (!bold && !italic) {
            return typeface;
        }
        int platformStyle = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC;
        return Typeface.create((Typeface) typeface, platformStyle);
    }
}
