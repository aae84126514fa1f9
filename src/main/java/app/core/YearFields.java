package app.core;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/** The year field of a date format, zero-padded to four digits. */
public final class YearFields {
    private YearFields() {
    }

    public static void appendYear(DateFormatBuilder builder) {
        builder.buffer.add(b -> {
            ((DateTimeFormatBuilder.WithDate) b).year(Padding.ZERO);
            return Unit.INSTANCE;
        });
    }
}
