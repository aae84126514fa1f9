package app.core;

/** A continuation of the app (see {@link Continuation}) that a suspend lambda's create takes. */
public abstract class LambdaContinuation extends Continuation<Object> {
    public LambdaContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
