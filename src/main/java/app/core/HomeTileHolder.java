package app.core;

import android.view.ViewGroup;

/**
 * An at-a-glance home tile built from one layout; ClockTile's clocks are these.
 */
public abstract class HomeTileHolder extends AtGlanceTile {
    public HomeTileHolder(int layoutRes, ViewGroup parent, TileCallback callback, boolean interactive) {
        super(layoutRes, parent, callback, interactive);
    }
}
