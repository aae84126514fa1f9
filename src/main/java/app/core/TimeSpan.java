package app.core;

/** A length of time, or a point in time counted from an origin, in milliseconds. */
public final class TimeSpan {
    public final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }

    public TimeSpan plus(TimeSpan other) {
        return new TimeSpan(millis + other.millis);
    }
}
