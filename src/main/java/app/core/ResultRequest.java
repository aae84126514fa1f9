package app.core;

/** A request for a result, by its key. */
public final class ResultRequest {
    public final Object key;

    public ResultRequest(Object key) {
        this.key = key;
    }
}
