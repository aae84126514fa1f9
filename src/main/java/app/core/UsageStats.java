package app.core;

/** How an item is used: how often it was launched, its rank and the time spent in it (milliseconds). */
public final class UsageStats {
    public final int launchCount;
    public final float rank;
    public final long duration;

    public UsageStats(int launchCount, float rank, long duration) {
        this.launchCount = launchCount;
        this.rank = rank;
        this.duration = duration;
    }
}
