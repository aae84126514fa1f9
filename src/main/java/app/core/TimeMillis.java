package app.core;

/** A point in time in milliseconds since the epoch, as a tile's sort time. */
public final class TimeMillis {
    public final long millis;

    public TimeMillis(long millis) {
        this.millis = millis;
    }
}
