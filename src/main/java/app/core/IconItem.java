package app.core;

import android.graphics.drawable.Drawable;

/**
 * One icon offered in the custom icon dialog.
 */
public final class IconItem {
    public final Drawable drawable;

    public IconItem(Drawable drawable) {
        this.drawable = drawable;
    }
}
