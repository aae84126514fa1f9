package app.core;

/** A cached source: the resources it reads and the context its work is scheduled in. */
public final class CacheSource {
    public final ResourceSource source;
    public final ClockHolder scheduler;

    public CacheSource(ResourceSource source, ClockHolder scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
