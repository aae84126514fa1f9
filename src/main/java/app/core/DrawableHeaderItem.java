package app.core;

import android.graphics.drawable.Drawable;

/**
 * A header with its title and icon.
 */
public class DrawableHeaderItem {
    public final CharSequence title;
    public final Drawable icon;

    public DrawableHeaderItem(CharSequence title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
