package app.core;

/** What track selections are made in: the player's bandwidth meter and its period. */
public final class SelectionContext {
    public final Object bandwidthMeter;
    public final Object period;

    public SelectionContext(Object bandwidthMeter, Object period) {
        this.bandwidthMeter = bandwidthMeter;
        this.period = period;
    }
}
