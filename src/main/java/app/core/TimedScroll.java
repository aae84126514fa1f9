/*
 * Pairs a timeline with fixed start and end times and a mutable current value starting at 0.
 */
package app.core;

public final class TimedScroll {
    public long current;
    public final long startTime;
    public final Timeline2 timeline;
    public final long endTime;

    public TimedScroll(Timeline2 timeline, long j, long j2) {
        this.timeline = timeline;
        this.startTime = j;
        this.endTime = j2;
    }
}
