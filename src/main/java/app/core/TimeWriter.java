/*
 * writeHour and writeMinute add steps to a TimeFormatBuilder's buffer, each a kotlinx-datetime
 * field padded with zeros, so nine past five prints as 09:05. These steps take effect only when
 * build replays the buffer. writeHours, writeMinutes and writeSeconds instead record hour, minute
 * or second as named fields on a Writer.
 */
package app.core;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** Hour and minute fields of a time format, zero-padded to two digits. */
public final class TimeWriter {
    private TimeWriter() {
    }

    public static void writeHour(TimeFormatBuilder builder) {
        builder.buffer.add(b -> {
            ((DateTimeFormatBuilder.WithTime) b).hour(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    public static void writeMinute(TimeFormatBuilder builder) {
        builder.buffer.add(b -> {
            ((DateTimeFormatBuilder.WithTime) b).minute(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }

    public static void writeHours(Writer w) {
        w.add("field", "hour", null);
    }

    public static void writeMinutes(Writer w) {
        w.add("field", "minute", null);
    }

    public static void writeSeconds(Writer w) {
        w.add("field", "second", null);
    }
}
