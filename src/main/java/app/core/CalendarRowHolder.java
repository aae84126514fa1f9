/*
 * Binds one row view of the calendar dialog's list. The kind, fixed when the holder is built,
 * decides which CalendarItem subclass bind casts the item to and which views it fills. The four
 * views are looked up once by id in the constructor, so each layout used with a kind must carry
 * the ids that kind touches. Any kind other than 0, 1 or 2 throws on its first bind.
 */
package app.core;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A row of the calendar dialog, chosen by kind: 0 an event (title and time), 1 a day header (the
 * date and, with weather, sunrise and sunset), 2 a tile of the weather row.
 */
public final class CalendarRowHolder extends TileViewHolder {
    public final TileAdapter adapter;
    public final int kind;
    public final ImageView iconView;
    public final TextView headerView;
    public final TextView secondaryView;
    public final View separatorView;

    public CalendarRowHolder(TileAdapter adapter, View view, int kind) {
        super(view);
        this.adapter = adapter;
        this.kind = kind;
        this.iconView = view.findViewById(R.id.icon_image_view);
        this.headerView = view.findViewById(R.id.header_text_view);
        this.secondaryView = view.findViewById(R.id.secondary_text_view);
        this.separatorView = view.findViewById(R.id.separator_view);
    }

    @Override
    public void bind(CalendarItem item) {
        Context context = itemView.getContext();
        switch (this.kind) {
            case 0: {
                CalendarEvent event = (CalendarEvent) item;
                headerView.setText(event.title);
                // All-day events show only the date and timed events only the clock times;
                // formatDateRange prints a single value when start and end coincide, else a range.
                int flags = event.allDay ? DateUtils.FORMAT_SHOW_DATE : DateUtils.FORMAT_SHOW_TIME;
                secondaryView.setText(DateUtils.formatDateRange(context, event.startTime, event.endTime, flags));
                secondaryView.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                DayHeaderTile header = (DayHeaderTile) item;
                headerView.setText(DateUtils.formatDateTime(context, header.day,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
                if (header.weather != null) {
                    // Follows the device's 12/24-hour setting, giving for example 18:05 in one and
                    // 6:05 PM in the other.
                    String pattern = DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a";
                    // Sunrise and sunset are in seconds, so they are scaled to the milliseconds
                    // DateFormat.format expects; the long literal keeps the multiplication in long
                    // arithmetic.
                    secondaryView.setText(DateFormat.format(pattern, header.weather.sunrise * 1000L)
                            + " - " + DateFormat.format(pattern, header.weather.sunset * 1000L));
                    secondaryView.setVisibility(View.VISIBLE);
                } else {
                    // Hidden rather than just emptied, so a header without weather takes no room
                    // for a second line.
                    secondaryView.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                WeatherTile tile = (WeatherTile) item;
                iconView.setImageResource(tile.iconRes);
                headerView.setText(tile.label);
                secondaryView.setText(tile.subtitle);
                // INVISIBLE rather than GONE keeps the separator's space, so tiles with and
                // without it keep the same layout.
                separatorView.setVisibility(tile.showSeparator ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("No calendar row of kind " + this.kind);
        }
    }
}
