package app.core;

/** Collects the two values of one track before they are filed as a TrackPair. */
public final class TrackBuilder {
    public Object first;
    public Object second;
    /** The handler and callback of a track, for builders that file those. */
    public TrackHandler handler;
    public Action callback;
}
