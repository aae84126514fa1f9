package app.core;

/**
 * One renderer of a player, for a track type (TrackTypes, media3's C.TRACK_TYPE_*).
 */
public abstract class TrackRenderer extends TrackFormat2 {
    public final int trackType;

    public TrackRenderer(int trackType) {
        this.trackType = trackType;
    }
}
