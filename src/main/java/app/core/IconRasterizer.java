package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Draws icons into bitmaps. */
public final class IconRasterizer {
    /** The side of the bitmap when neither a size nor the icon gives one. */
    private static final int DEFAULT_SIZE = 192;

    private IconRasterizer() {
    }

    /** The drawable drawn into a square bitmap of size pixels, or of its own size when size is 0. */
    public static Bitmap rasterize(Drawable drawable, int size, int flags) {
        int side = size > 0 ? size : Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (side <= 0) {
            side = DEFAULT_SIZE;
        }
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, side, side);
        drawable.draw(canvas);
        return bitmap;
    }
}
