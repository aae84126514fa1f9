package app.core;

import coil3.decode.DataSource;

/** What the image engine fetched and decoded: the image, whether it was sampled down, its disk cache key and source. */
public final class DecodeOutcome {
    public final EngineImage image;
    public final boolean isSampled;
    public final String diskCacheKey;
    public final DataSource dataSource;

    public DecodeOutcome(EngineImage image, boolean isSampled, String diskCacheKey, DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.diskCacheKey = diskCacheKey;
        this.dataSource = dataSource;
    }
}
