/*
 * Creates an image span from a drawable resource. The drawable is tinted with the color resolved
 * from R.attr.onWallpaperColor, wrapped by DrawableUtils.create into WallpaperDrawables, and
 * placed in a CenteredImageSpan with factor 1.8 and a false flag.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class WallpaperDrawables2 {
   public static CenteredImageSpan createWallpaperDrawable(Context context, int drawableRes) {
      Drawable drawable = context.getDrawable(drawableRes);
      DrawableTinter.setTint(AccessibilityUtils.resolveAttrColor(context, R.attr.onWallpaperColor, null, 6), drawable);
      WallpaperDrawables.Companion companion = WallpaperDrawables.Companion;
      WallpaperDrawables wallpaperDrawable = DrawableUtils.create(companion, drawable, context);
      return new CenteredImageSpan(wallpaperDrawable, 1.8F, false);
   }
}
