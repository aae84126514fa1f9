package app.core;

/** Takes the step that cancels a running request. */
public interface CancellationSink {
    void setCancellation(Runnable cancellation);
}
