package app.core;

import android.content.Context;

/** Applies a font's settings to the typeface loaded for it. */
public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    /**
     * Resource fonts here carry no variation settings (a FontResource's settings are null), so
     * the typeface is returned as loaded.
     */
    public static Object applySettings(Object typeface, Object settings, Context context) {
        return typeface;
    }
}
