package app.core;

/** The period app usage is asked for: from start to end, in epoch milliseconds. */
public final class UsageQuery {
    public final long start;
    public final long end;

    public UsageQuery(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
