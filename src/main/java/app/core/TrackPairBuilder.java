package app.core;

/** Collects a track's block and action before they become a TrackPair. */
public final class TrackPairBuilder {
    public Object block;
    public Object action;
}
