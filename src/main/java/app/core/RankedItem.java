package app.core;

/** An item ranked by its use: its place, launch count, rank and time spent (a kotlin Duration). */
public final class RankedItem {
    public final LauncherItem item;
    public final int order;
    public final int launchCount;
    public final float rank;
    public final long duration;

    public RankedItem(LauncherItem item, int order, int launchCount, float rank, long duration) {
        this.item = item;
        this.order = order;
        this.launchCount = launchCount;
        this.rank = rank;
        this.duration = duration;
    }
}
