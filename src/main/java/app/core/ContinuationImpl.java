package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class ContinuationImpl extends Continuation<Object> {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
