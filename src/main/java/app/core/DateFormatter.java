/*
 * Pairs a finished LocalDate format with an int kind; both fields are final and set only by the
 * constructor.
 */
package app.core;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;

/** A date format of the given kind. */
public final class DateFormatter {
    public final DateTimeFormat<LocalDate> format;
    public final int kind;

    public DateFormatter(DateTimeFormat<LocalDate> format, int kind) {
        this.format = format;
        this.kind = kind;
    }
}
