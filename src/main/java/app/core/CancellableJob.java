package app.core;

import java.util.concurrent.CancellationException;

/** A running block to cancel or to wait for its result. */
public interface CancellableJob {
    void cancel(CancellationException cause);

    Object await(kotlin.coroutines.Continuation continuation);
}
