package app.core;

import android.text.format.Time;

import java.util.Calendar;

/** Calendar day numbers as the calendar provider counts them. */
public final class CalendarDays {
    private CalendarDays() {
    }

    /** The Julian day of the calendar's time in its own time zone. */
    @SuppressWarnings("deprecation")
    public static int julianDay(Calendar calendar) {
        long millis = calendar.getTimeInMillis();
        return Time.getJulianDay(millis, calendar.getTimeZone().getOffset(millis) / 1000);
    }
}
