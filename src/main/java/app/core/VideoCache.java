package app.core;

/** The cache videos are played from. */
public final class VideoCache {
    public final Object cache;

    public VideoCache(Object cache) {
        this.cache = cache;
    }
}
