package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Builds icons that read well on the wallpaper: with a soft shadow, or tinted. */
public class DrawableUtils {
    /** The shadow under wallpaper icons: black at 40% alpha. */
    public static final int SHADOW_COLOR = 0x66000000;
    /** The shadow's blur radius in dp. */
    public static final float SHADOW_RADIUS_DP = 3f;

    public static WallpaperDrawables create(DrawableUtils factory, Drawable drawable, Context context) {
        return withShadow(drawable, context, 1f, SHADOW_COLOR);
    }

    public static Drawable tintDrawable(DrawableUtils factory, Drawable drawable, Context context) {
        return create(factory, drawable, context);
    }

    public static Drawable tintForWallpaper(DrawableUtils factory, Drawable drawable, Context context) {
        return create(factory, drawable, context);
    }

    /** The drawable with a shadow of the given colour, its radius scaled by radiusScale. */
    public static WallpaperDrawables withShadow(Drawable drawable, Context context, float radiusScale, int shadowColor) {
        float radius = SHADOW_RADIUS_DP * radiusScale * context.getResources().getDisplayMetrics().density;
        return new WallpaperDrawables(new WallpaperDrawableState(drawable, shadowColor, radius));
    }

    public static Drawable tinted(int color, Drawable drawable) {
        return DrawableTinter.tint(color, drawable);
    }
}
