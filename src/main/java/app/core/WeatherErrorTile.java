package app.core;

import dralalio.launcher.R;

/** The row of the calendar dialog that tells the weather could not be loaded; a click runs action. */
public final class WeatherErrorTile extends CalendarItem {
    public final long time;
    public final Action action;

    public WeatherErrorTile(long time, Action action) {
        this.time = time;
        this.action = action;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getLayout() {
        return R.layout.calendar_tile_weather_error;
    }

    /** Before the create-event button, which has the same time. */
    @Override
    public int getOrder() {
        return -1;
    }
}
