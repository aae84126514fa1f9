/*
 * Holds a retry attempt count and the wall-clock time of the next retry, which is computed at
 * construction for attempt 1.
 */
package app.core;

public final class RetrySchedule {
    public final SchedulerHost host;
    public int attempt;
    public long nextRetryTime;

    public RetrySchedule(SchedulerHost schedulerHost) {
        this.host = schedulerHost;
        // Starting at 1 makes the first schedule use the initial delay without doubling.
        this.attempt = 1;
        this.nextRetryTime = computeNextRetryTime();
    }

    // Doubles the initial delay once per earlier attempt, capped at the maximum delay.
    public final long computeNextRetryTime() {
        SchedulerHost schedulerHost = this.host;
        // A null host makes checkNotNull throw NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(schedulerHost);
        long longValue = (Long) RetryFlags.INITIAL_DELAY.get(null);
        long longValue2 = (Long) RetryFlags.MAX_DELAY.get(null);
        long delay = longValue;
        // With an initial delay of 1000 and a maximum of 5000, attempt 3 doubles twice to 4000.
        // Attempt 4 reaches 8000, the loop stops, and min then caps the delay at 5000.
        for (int step = 1; step < this.attempt; step++) {
            delay += delay;
            if (delay >= longValue2) {
                break;
            }
        }
        schedulerHost.getClock();
        long currentTimeMillis = System.currentTimeMillis();
        // The delay is added to the current system time, so the result is an absolute time in
        // milliseconds.
        return currentTimeMillis + Math.min(delay, longValue2);
    }
}
