/*
 * Passes a segment download's cache lookups straight through to the wrapped media3 Cache.
 */
package app.core;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.ContentMetadata;

/** The media cache that segments are downloaded into. */
public final class SegmentCache {
    public final Cache cache;

    public SegmentCache(Cache cache) {
        this.cache = cache;
    }

    public final ContentMetadata getContentMetadata(String key) {
        return cache.getContentMetadata(key);
    }

    /**
     * The parameters come as position, length, key, and are reordered into the key-first order
     * that Cache.getCachedBytes takes.
     */
    public final long getCachedBytes(long position, long length, String key) {
        return cache.getCachedBytes(key, position, length);
    }
}
