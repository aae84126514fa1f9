package app.core;

import android.view.ViewGroup;

import dralalio.launcher.R;

/**
 * The at-a-glance clock: the time in large type over the full date.
 */
public final class ClockWidgetTile extends AtGlanceLayoutTile {
    public ClockWidgetTile(ViewGroup parent, TileCallback callback, boolean interactive) {
        super(R.layout.home_tile_at_a_glance_clock_widget, parent, callback, interactive, 0);
    }
}
