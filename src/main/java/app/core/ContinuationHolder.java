package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class ContinuationHolder extends Continuation<Object> {
    public ContinuationHolder(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
