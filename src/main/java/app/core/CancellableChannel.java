package app.core;

import java.util.concurrent.CancellationException;

/** A channel that can be cancelled, with a cause or none. */
public interface CancellableChannel {
    void cancel(CancellationException cause);
}
