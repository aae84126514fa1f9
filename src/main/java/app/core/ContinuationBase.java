package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class ContinuationBase extends Continuation<Object> {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
