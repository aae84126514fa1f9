package app.core;

/** The track groups of one period, as a track selection found them. */
public final class TrackGroupSet {
    public final Object[] groups;

    public TrackGroupSet(Object[] groups) {
        this.groups = groups;
    }
}
