package app.core;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import dralalio.launcher.R;

/**
 * A row of icons side by side (a grid line of apps); its item fills gridContainer.
 */
public final class GridTile extends ActionState {
    public final LinearLayout gridContainer;
    public final boolean inPopup;

    public GridTile(TileListener listener, ViewGroup parent, boolean inPopup) {
        super(listener, ViewAnimationHelper.inflate(R.layout.home_tile_grid, parent), false);
        this.gridContainer = view.findViewById(R.id.grid_container);
        this.inPopup = inPopup;
    }
}
