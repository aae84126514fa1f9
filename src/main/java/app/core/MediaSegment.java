package app.core;

/** One segment of a stream: when it starts and the data that holds it. Ordered by start time. */
public final class MediaSegment implements Comparable<MediaSegment> {
    public final long startTimeUs;
    public final MediaDataSpec dataSpec;

    public MediaSegment(long startTimeUs, MediaDataSpec dataSpec) {
        this.startTimeUs = startTimeUs;
        this.dataSpec = dataSpec;
    }

    @Override
    public final int compareTo(MediaSegment other) {
        return Long.compare(startTimeUs, other.startTimeUs);
    }
}
