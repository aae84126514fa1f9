/*
 * build makes a kotlinx-datetime LocalTime format whose builder block replays the steps gathered
 * in buffer; steps added after build do not reach that format.
 */
package app.core;

import kotlin.Unit;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;

/** Builds a LocalTime format from the steps gathered in buffer. */
public final class TimeFormatBuilder {
    public final FormatBuffer buffer;

    public TimeFormatBuilder(FormatBuffer buffer) {
        this.buffer = buffer;
    }

    public final DateTimeFormat<LocalTime> build() {
        return LocalTime.Companion.Format(builder -> {
            this.buffer.applyTo(builder);
            return Unit.INSTANCE;
        });
    }
}
