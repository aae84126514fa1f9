package app.core;

/** The continuation of an animation that a caller awaits. */
public abstract class CallbackFrame extends SuspendCallback {
    public CallbackFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
