/*
 * Cancels a pending bring-into-view request by removing it from its node's queue when the
 * request's job is cancelled.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a bring-into-view request is cancelled, by kind: 16 takes it out of the node's queue. */
public final class RequestCancelHandler implements Function1<Object, Object> {
    public final int kind;
    public final BringIntoViewNode.Queue queue;
    public final BringIntoViewRequest request;

    public RequestCancelHandler(int kind, BringIntoViewNode.Queue queue, BringIntoViewRequest request) {
        this.kind = kind;
        this.queue = queue;
        this.request = request;
    }

    @Override
    public Object invoke(Object cause) {
        // Only kind 16 is handled; any other kind throws instead of silently ignoring the
        // cancellation.
        if (kind != 16) {
            throw new IllegalStateException("No cancel handler of kind " + kind);
        }
        // The queue object is the lock, so removal cannot interleave with other code that also
        // synchronizes on it while changing the requests.
        synchronized (queue) {
            ((GrowableArray) queue.requests).remove(request);
        }
        return Unit.INSTANCE;
    }
}
