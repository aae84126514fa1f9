package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class ContinuationHandle extends Continuation<Object> {
    public ContinuationHandle(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
