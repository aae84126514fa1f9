/*
 * Turns queued format steps into a LocalDate format: build has the buffer apply its steps to the
 * builder LocalDate.Format hands in.
 */
package app.core;

import kotlin.Unit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;

/** Builds a LocalDate format from the steps gathered in buffer. */
public final class DateFormatBuilder {
    public final FormatBuffer buffer;

    public DateFormatBuilder(FormatBuffer buffer) {
        this.buffer = buffer;
    }

    public final DateTimeFormat<LocalDate> build() {
        return LocalDate.Companion.Format(builder -> {
            this.buffer.applyTo(builder);
            // Kotlin lambdas return Unit.
            return Unit.INSTANCE;
        });
    }
}
