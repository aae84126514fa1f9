package app.core;

/** What playing a video in a dialog needs: the video cache. */
public final class VideoContext {
    public final VideoCache cache;

    public VideoContext(VideoCache cache) {
        this.cache = cache;
    }
}
