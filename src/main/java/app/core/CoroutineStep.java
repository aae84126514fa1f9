package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class CoroutineStep extends Continuation<Object> {
    public CoroutineStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
