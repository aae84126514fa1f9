/*
 * Gives a TileAdapter its themed context and drag helper, and makes every row view a
 * CalendarRowHolder.
 */
package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

/** The adapter of the calendar dialog's horizontal weather row; its entries are WeatherTiles. */
public final class CalendarTiles extends TileAdapter {
    public final ContextThemeWrapper context;
    public final DragHelper dragHelper;

    public CalendarTiles(ContextThemeWrapper context, DragHelper dragHelper) {
        super(WeatherTile.class);
        this.context = context;
        this.dragHelper = dragHelper;
    }

    @Override
    public Context getContext() {
        // Hands back the themed wrapper passed to the constructor.
        return context;
    }

    @Override
    public TileViewHolder onCreateViewHolder(View view, int viewType) {
        // viewType is not read, so every view type gets the same holder kind, built with this
        // adapter and 2.
        return new CalendarRowHolder(this, view, 2);
    }
}
