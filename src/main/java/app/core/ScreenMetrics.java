package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;

/** Sizes of the screen an activity is shown on. */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    /** The full screen, system bars included, in pixels. */
    public static WallpaperTransformer screenSize(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = activity.getWindowManager().getMaximumWindowMetrics().getBounds();
            return new WallpaperTransformer(bounds.width(), bounds.height());
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new WallpaperTransformer(metrics.widthPixels, metrics.heightPixels);
    }
}
