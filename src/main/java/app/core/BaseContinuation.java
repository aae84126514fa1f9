package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class BaseContinuation extends Continuation<Object> {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
