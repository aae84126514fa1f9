/*
 * Wraps a ready kotlinx-datetime LocalTime format so it can be passed around and applied later.
 */
package app.core;

import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;

/** A time format. */
public final class TimeFormatter {
    public final DateTimeFormat<LocalTime> format;

    public TimeFormatter(DateTimeFormat<LocalTime> format) {
        this.format = format;
    }
}
