package app.core;

import android.content.Context;

import dralalio.launcher.R;

/**
 * One tile of the calendar dialog's horizontal weather row: an icon, a label (the time) and a
 * subtitle; showSeparator marks the first tile of a new stretch (tomorrow, or after the past).
 */
public final class WeatherTile extends CalendarItem {
    public final long time;
    public final Context context;
    public final int iconRes;
    public final CharSequence label;
    public final CharSequence subtitle;
    public boolean showSeparator;

    public WeatherTile(long time, Context context, int iconRes, CharSequence label, CharSequence subtitle) {
        this.time = time;
        this.context = context;
        this.iconRes = iconRes;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getLayout() {
        return R.layout.calendar_tile_weather;
    }
}
