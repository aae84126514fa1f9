package app.core;

import android.graphics.drawable.Drawable;

/** Tints drawables for generated icons. */
public final class TintHelper {
    private TintHelper() {
    }

    public static void setTint(int color, Drawable drawable) {
        drawable.setTint(color);
    }

    /** The drawable made ready for an IconPainter at size; the painter sets its bounds, alpha and tint, so it is the drawable as given. */
    public static Drawable prepare(Drawable drawable, int size, int flags) {
        return drawable;
    }
}
