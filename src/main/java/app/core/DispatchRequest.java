package app.core;

/** A request to dispatch, by its key. */
public final class DispatchRequest {
    public final Object key;

    public DispatchRequest(Object key) {
        this.key = key;
    }
}
