package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Makes the launcher's icons from the drawables apps and icon packs give. */
public final class IconFactory {
    /** The loader that renders this factory's icons (badged for their user). */
    public final BitmapIconLoader iconLoader;

    public IconFactory(BitmapIconLoader iconLoader) {
        this.iconLoader = iconLoader;
    }

    public BitmapIconLoader getIconLoader() {
        return iconLoader;
    }

    /**
     * The icon for a drawable: adaptive icons and bitmaps as they are, anything else drawn into a
     * bitmap at its own size. badge and shrink do not change these icons; mask tells which of them
     * the caller left out.
     */
    public static Drawable createIcon(Resources resources, Drawable drawable, Object badge, boolean shrink, int mask) {
        if (drawable instanceof AdaptiveIconDrawable || drawable instanceof BitmapDrawable) {
            return drawable;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(resources, bitmap);
    }
}
