package app.core;

/** The two callbacks of a track before they are filed as a TrackPair. */
public final class TrackChannels {
    public Object primary;
    public Object secondary;
}
