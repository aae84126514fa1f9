package app.core;

import java.util.Map;

/** The read-only map of TrackHolders that a part of the program registers, by track type. */
public final class TrackMap {
    public final Map tracks;

    public TrackMap(Map tracks) {
        this.tracks = tracks;
    }
}
