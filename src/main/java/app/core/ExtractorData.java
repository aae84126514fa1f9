package app.core;

import java.util.List;

/**
 * What a media item loader read from its source: a period of each prepared source (flags), their
 * options, and the local data of a source that needs no preparing.
 */
public final class ExtractorData {
    public final Period[] flags;
    public final Options options;
    public final Object localData;

    public ExtractorData(Period[] flags, Options options, Object localData) {
        this.flags = flags;
        this.options = options;
        this.localData = localData;
    }

    /** A prepared period: the stream keys of picked tracks, and what its tracks are picked from. */
    public interface Period {
        List<StreamKey> getStreamKeys(List<TrackEntry> entries);

        TrackSelection createTrackSelection();
    }

    /** The source's options: the track groups of each period. */
    public interface Options {
        Object getTrackGroup(int periodIndex);
    }
}
