package app.core;

/** What tracks are picked from in one period of a media source. */
public final class TrackSelection {
    public final Object period;

    public TrackSelection(Object period) {
        this.period = period;
    }
}
