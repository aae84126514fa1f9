package app.core;

/** A request to bring bounds into view: what gives the bounds, and the continuation waiting on it. */
public final class BringIntoViewRequest {
    public final BringIntoViewBounds bounds;
    public final CancellableWaiter continuation;

    public BringIntoViewRequest(BringIntoViewBounds bounds, CancellableWaiter continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
