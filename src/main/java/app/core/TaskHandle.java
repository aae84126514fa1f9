package app.core;

import java.util.concurrent.CancellationException;

/** A running task that can be cancelled; cause may be null. */
public interface TaskHandle {
    void cancel(CancellationException cause);
}
