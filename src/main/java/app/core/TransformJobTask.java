package app.core;

/** Hands a built transform job to the scheduler on its executor and tells the callback how that went. */
public final class TransformJobTask implements Runnable {
    public final TransformScheduler scheduler;
    public final Object destination;
    public final TransformCallback callback;
    public final TransformJob job;

    public TransformJobTask(TransformScheduler scheduler, Object destination, TransformCallback callback, TransformJob job) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.callback = callback;
        this.job = job;
    }

    @Override
    public void run() {
        try {
            this.scheduler.store(this.destination, this.job);
        } catch (RuntimeException e) {
            this.callback.onScheduled(e);
            return;
        }
        this.callback.onScheduled(null);
    }
}
