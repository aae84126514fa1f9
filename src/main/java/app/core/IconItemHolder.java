package app.core;

import android.widget.ImageView;

/** Holds the icon view of a list item. */
public final class IconItemHolder {
    public final ImageView iconView;

    public IconItemHolder(ImageView iconView) {
        this.iconView = iconView;
    }
}
