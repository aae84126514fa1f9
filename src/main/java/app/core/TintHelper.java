package app.core;

import android.graphics.drawable.Drawable;

/** Tints drawables for generated icons. */
public final class TintHelper {
    private TintHelper() {
    }

    public static void setTint(int color, Drawable drawable) {
        drawable.setTint(color);
    }

    /** The drawable made ready for an IconPainter at size; how flags shape it is not known yet. */
    public static Drawable prepare(Drawable drawable, int size, int flags) {
        throw new IllegalStateException("TintHelper.prepare not known yet");
    }
}
