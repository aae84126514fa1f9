package app.core;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;

/**
 * The header of one day of the calendar dialog, with that day's weather when known. Two headers
 * are equal when they are for the same day.
 */
public final class DayHeaderTile extends CalendarItem {
    public final CalendarTileAdapter adapter;
    public final long day;
    public final DailyWeatherDataPoint weather;

    public DayHeaderTile(CalendarTileAdapter adapter, long timeMillis, DailyWeatherDataPoint weather) {
        this.adapter = adapter;
        this.day = CalendarUtils.startOfDay(timeMillis);
        this.weather = weather;
    }

    @Override
    public long getTime() {
        return day;
    }

    @Override
    public int getLayout() {
        return R.layout.calendar_tile_header;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DayHeaderTile && ((DayHeaderTile) other).day == day;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(day);
    }
}
