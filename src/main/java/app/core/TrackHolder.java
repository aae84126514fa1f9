package app.core;

import java.util.Map;

/** A track: its two optional values and the read-only map of TrackPairs filed under it. */
public final class TrackHolder {
    public final Object first;
    public final Object second;
    public final Map tracks;

    public TrackHolder(Object first, Object second, Map tracks) {
        this.first = first;
        this.second = second;
        this.tracks = tracks;
    }
}
