package app.core;

/** Retention periods of stored data. */
public final class RetentionTime {
    private RetentionTime() {
    }

    /** Whether period ms have passed from time until now. */
    public static boolean isPast(long time, long period, long now) {
        return now - time >= period;
    }
}
