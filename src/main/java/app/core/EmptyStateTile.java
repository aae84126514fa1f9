package app.core;

import android.view.ViewGroup;

import dralalio.launcher.R;

/**
 * The row shown when a list has nothing in it: an icon and a message.
 */
public final class EmptyStateTile extends DefaultTile {
    public EmptyStateTile(TileListener listener, ViewGroup parent) {
        super(listener, ViewAnimationHelper.inflate(R.layout.home_tile_empty_state, parent), false, 20);
    }
}
