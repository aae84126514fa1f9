package app.core;

/** Makes cache sources over the upstream that upstreamFactory gives. */
public final class CacheSourceFactory {
    public final UpstreamFactory upstreamFactory;

    public CacheSourceFactory(UpstreamFactory upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    public final CacheSource createCacheSource(Object upstream, int flags) {
        throw new IllegalStateException("Cache source over an upstream not known yet");
    }
}
