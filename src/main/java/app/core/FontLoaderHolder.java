/*
 * Builds platform typefaces for a weight and style, from the default family or a named one. Both
 * loaders go through create, which passes the exact weight on SDK 28 and later.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;

/** Loads the platform's own font families for a weight and style (0 upright, 1 italic). */
public final class FontLoaderHolder {
    public Typeface loadDefault(FontWeight weight, int style) {
        return create(Typeface.DEFAULT, weight, style);
    }

    public Typeface loadFamily(FontFamilyType family, FontWeight weight, int style) {
        return create(Typeface.create(family.name, Typeface.NORMAL), weight, style);
    }

    private static Typeface create(Typeface family, FontWeight weight, int style) {
        boolean italic = style == 1;
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(family, weight.value, italic);
        }
        // Older platforms only know bold or not bold, so a weight of 600 or more counts as bold;
        // for example, weight 500 with style 1 gives ITALIC.
        boolean bold = weight.value >= 600;
        return Typeface.create(family, bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD
                : italic ? Typeface.ITALIC : Typeface.NORMAL);
    }
}
