package app.core;

/** A change made to a batch of stored requests. */
public interface RequestMutator {
    Object apply(RequestBatch batch);
}
