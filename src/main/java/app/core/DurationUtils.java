package app.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Makes kotlin Durations (held as their raw long). */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static long toDuration(long value, TimeScale unit) {
        return DurationKt.toDuration(value, DurationUnit.MILLISECONDS);
    }
}
