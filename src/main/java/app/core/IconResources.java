package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * What a generated icon is drawn from: the resources, the background shape (icon, from resId)
 * and the painter cached for the last size drawn.
 */
public final class IconResources {
    public final Resources resources;
    public final int resId;
    public final Drawable icon;
    public IconPainter cache;
    public int cachedSize;

    public IconResources(Resources resources, int resId) {
        this.resources = resources;
        this.resId = resId;
        this.icon = resources.getDrawable(resId, null);
    }
}
