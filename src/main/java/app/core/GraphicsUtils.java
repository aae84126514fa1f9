package app.core;

import android.graphics.Bitmap;

/** Bitmaps and round rectangles for the draw code. */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /** A new bitmap; config 1 holds only alpha, any other config full ARGB. */
    public static BitmapImage createBitmap(int width, int height, int config) {
        return new BitmapImage(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }

    /** All four corners have the same radius, as wide as it is high. */
    public static boolean isSimpleRoundRect(RoundedRect rect) {
        long radius = rect.topLeftRadius;
        return CornerRadii.x(radius) == CornerRadii.y(radius) && radius == rect.topRightRadius
                && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }
}
