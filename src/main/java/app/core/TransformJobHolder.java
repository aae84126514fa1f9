package app.core;

/** The scheduler of transform jobs and the two clocks (wall and uptime) jobs are stamped with. */
public final class TransformJobHolder {
    public final TransformScheduler scheduler;
    public final TransformClock config;
    public final TransformClock ctx;

    public TransformJobHolder(TransformScheduler scheduler, TransformClock config, TransformClock ctx) {
        this.scheduler = scheduler;
        this.config = config;
        this.ctx = ctx;
    }
}
