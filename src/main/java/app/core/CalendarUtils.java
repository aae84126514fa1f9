package app.core;

import java.util.Calendar;

/** Calendar helpers. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Moves the calendar back to midnight at the start of its day. */
    public static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Midnight at the start of the day that holds the given time, in the default time zone. */
    public static long startOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        startOfDay(calendar);
        return calendar.getTimeInMillis();
    }
}
