package app.core;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads fonts from the app's font resources. */
public final class FontResources {
    private FontResources() {
    }

    /** The typeface of the font resource, or the default typeface when it cannot be loaded. */
    public static Typeface load(Context context, int fontRes) {
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        return typeface != null ? typeface : Typeface.DEFAULT;
    }
}
