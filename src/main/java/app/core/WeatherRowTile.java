package app.core;

import dralalio.launcher.R;

/** The row of the calendar dialog that holds the horizontal list of weather tiles. */
public final class WeatherRowTile extends CalendarItem {
    public final long time;

    public WeatherRowTile(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }

    /** Before the create-event button, which has the same time. */
    @Override
    public int getOrder() {
        return -1;
    }
}
