package app.core;

/** Tracks picked in one group, given as their indexes; reason and data say why, as a track selection gives them. */
public final class MergedTrackEntry implements TrackEntry {
    public final Object id;
    public final int[] tracks;
    public final Object data;
    public final int reason;

    public MergedTrackEntry(Object id, int[] tracks, Object data, int reason) {
        this.id = id;
        this.tracks = tracks;
        this.data = data;
        this.reason = reason;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public int length() {
        return tracks.length;
    }

    @Override
    public int getIndex(int i) {
        return tracks[i];
    }
}
