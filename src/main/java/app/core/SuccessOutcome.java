/*
 * Carries the result of one successful image load in fields set only by the constructor. It holds
 * the decoded image, the request that asked for it, the data source it came from, the memory and
 * disk cache keys it is kept under, and two flags.
 */
package app.core;

import coil3.decode.DataSource;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;

/** A successful image load: the image, its request and source, and the cache keys it is kept under. */
public final class SuccessOutcome {
    public final EngineImage image;
    public final ImageRequest request;
    public final DataSource dataSource;
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    /**
     * Stores each argument as given, with no checks or copies.
     */
    public SuccessOutcome(EngineImage image, ImageRequest request, DataSource dataSource, MemoryCache.Key memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
