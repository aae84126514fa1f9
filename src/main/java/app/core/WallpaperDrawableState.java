package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * What a WallpaperDrawables draws: the icon, its rotation and its shadow, and the bitmap it was last
 * rendered to. Clear cache after changing anything so the next draw renders anew.
 */
public final class WallpaperDrawableState {
    public final Drawable drawable;
    public float rotation;
    public int shadowColor;
    public float shadowRadius;
    public Bitmap cache;

    public WallpaperDrawableState(Drawable drawable, int shadowColor, float shadowRadius) {
        this.drawable = drawable;
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
    }
}
