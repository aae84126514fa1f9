package app.core;

/** One row of the Activity table: a span of use of the given type (1: the screen was on). */
public final class UsageEntity {
    public final int type;
    public final long startTime;
    public final long duration;
    public final int timeZoneOffset;
    public final int flags;

    public UsageEntity(int type, long startTime, long duration, int timeZoneOffset, int flags) {
        this.type = type;
        this.startTime = startTime;
        this.duration = duration;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
    }
}
