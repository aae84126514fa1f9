package app.core;

/** The continuation a suspending call of a holder resumes. */
public abstract class SuspendCallback extends Continuation<Object> {
    public SuspendCallback(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
