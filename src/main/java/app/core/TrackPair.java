package app.core;

/** Two values filed together under one key of a track map (its producer and its companion). */
public final class TrackPair {
    public final Object first;
    public final Object second;

    public TrackPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
