package app.core;

/** Where a loaded icon goes, with the request that loads it. */
public final class LoadTarget {
    public final Object request;

    public LoadTarget(Object request) {
        this.request = request;
    }
}
