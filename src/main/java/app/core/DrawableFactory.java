package app.core;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** Builds the drawables icons are shown with. */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    /**
     * With shaping on, an icon that is not adaptive is set on a white adaptive background so it
     * takes the launcher's shape; otherwise, and for adaptive icons, the icon is kept as it is.
     */
    public static Drawable wrapIcon(Resources resources, Drawable icon, String name, boolean shaped, int flags) {
        if (!shaped || icon == null || icon instanceof AdaptiveIconDrawable) {
            return icon;
        }
        Drawable foreground = new InsetDrawable(icon, AdaptiveIconDrawable.getExtraInsetFraction());
        return new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), foreground);
    }
}
