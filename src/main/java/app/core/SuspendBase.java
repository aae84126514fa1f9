package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class SuspendBase extends Continuation<Object> {
    public SuspendBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
