package app.core;

/** A continuation of the app (see {@link Continuation}) under the name its callers use. */
public abstract class SuspendFrame extends Continuation<Object> {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
