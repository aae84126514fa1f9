package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import dralalio.launcher.R;

/**
 * A row with the delete icon and its label.
 */
public final class DeleteTile extends DefaultTile {
    public DeleteTile(TileListener listener, ViewGroup parent, Drawable deleteDrawable) {
        super(listener, ViewAnimationHelper.inflate(R.layout.home_tile_delete, parent), true, 20);
        iconView.setImageDrawable(deleteDrawable);
    }
}
