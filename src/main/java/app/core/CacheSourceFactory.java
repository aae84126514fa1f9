package app.core;

/** Makes cache sources over the upstream that upstreamFactory gives. */
public final class CacheSourceFactory {
    public final UpstreamFactory upstreamFactory;

    public CacheSourceFactory(UpstreamFactory upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    public final CacheSource createCacheSource(Object upstream, int flags) {
        return new CacheSource((androidx.media3.datasource.DataSource) upstream);
    }
}
