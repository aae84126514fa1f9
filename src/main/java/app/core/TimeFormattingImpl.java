package app.core;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/** Formats times of day in the device's 12- or 24-hour format. */
public final class TimeFormattingImpl implements TimeFormatting {
    public final Context context;

    public TimeFormattingImpl(Context context) {
        this.context = context;
    }

    public final String formatTime(long timeMillis) {
        return DateFormat.getTimeFormat(context).format(new Date(timeMillis));
    }
}
