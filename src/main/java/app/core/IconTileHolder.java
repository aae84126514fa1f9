package app.core;

import android.widget.ImageView;

/** Holds the icon view of a tile. */
public final class IconTileHolder {
    public final ImageView iconView;

    public IconTileHolder(ImageView iconView) {
        this.iconView = iconView;
    }
}
