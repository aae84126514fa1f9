package app.core;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads fonts from the app's font resources. */
public final class ResourceFonts {
    private ResourceFonts() {
    }

    /** The typeface of the font resource; throws when it cannot be read. */
    public static Typeface load(Context context, int resId) {
        Typeface typeface = ResourcesCompat.getFont(context, resId);
        if (typeface == null) {
            throw new IllegalStateException("Unable to load font " + resId);
        }
        return typeface;
    }
}
