package app.core;

/**
 * A cached source: the resources it reads and the context its work is scheduled in; one a
 * segment download makes reads through its upstream data source.
 */
public final class CacheSource {
    public final ResourceSource source;
    public final ClockHolder scheduler;
    public androidx.media3.datasource.DataSource upstream;

    public CacheSource(ResourceSource source, ClockHolder scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    public CacheSource(androidx.media3.datasource.DataSource upstream) {
        this(null, null);
        this.upstream = upstream;
    }
}
