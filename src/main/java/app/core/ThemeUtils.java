package app.core;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Resolves a colour attribute of the context's theme; outValue may be null. */
    public static int resolveColor(Context context, int attr, TypedValue outValue, int mask) {
        return AccessibilityUtils.resolveThemeColor(context, attr, outValue, mask);
    }
}
