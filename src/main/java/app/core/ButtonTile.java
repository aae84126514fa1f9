package app.core;

import android.content.Context;

import dralalio.launcher.R;

/**
 * A button row of the calendar dialog. Buttons at the same time are ordered by order; a layout of
 * 0 is the plain button layout. defaults marks the arguments the caller left at their defaults.
 */
public final class ButtonTile extends CalendarItem {
    public final Context context;
    public final TimeMillis time;
    public final int iconRes;
    public final int textRes;
    public final String secondaryText;
    public final int order;
    public final int layout;
    public final TileAction action;

    public ButtonTile(Context context, TimeMillis time, int iconRes, int textRes, String secondaryText,
            int order, int layout, TileAction action, int defaults) {
        this.context = context;
        this.time = time;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.secondaryText = secondaryText;
        this.order = order;
        this.layout = layout != 0 ? layout : R.layout.calendar_tile_button;
        this.action = action;
    }

    @Override
    public long getTime() {
        return time.millis;
    }

    @Override
    public int getLayout() {
        return layout;
    }

    @Override
    public int getOrder() {
        return order;
    }
}
