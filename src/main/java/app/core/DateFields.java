/*
 * Queues zero-padded day and month steps into a builder's buffer; they run only when
 * DateFormatBuilder.build applies it.
 */
package app.core;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** Day and month fields of a date format, zero-padded to two digits. */
public final class DateFields {
    private DateFields() {
    }

    public static void appendDay(DateFormatBuilder builder) {
        // The step casts to WithDate, so only a date format may apply it; day 5 prints as 05.
        builder.buffer.add(b -> {
            ((DateTimeFormatBuilder.WithDate) b).day(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    public static void appendMonth(DateFormatBuilder builder) {
        builder.buffer.add(b -> {
            ((DateTimeFormatBuilder.WithDate) b).monthNumber(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }
}
