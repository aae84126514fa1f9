package app.core;

import android.util.Size;

/**
 * The real screen's size in pixels, which the theme editor's preview is laid out at (imageSize)
 * and which the wallpaper is cropped for (viewportSize).
 */
public final class WallpaperTransformer {
    public final int width;
    public final int height;
    public final Size imageSize;
    public final Size viewportSize;

    public WallpaperTransformer(int width, int height) {
        this.width = width;
        this.height = height;
        this.imageSize = new Size(width, height);
        this.viewportSize = new Size(width, height);
    }
}
