/*
 * Resumes a coroutine body by storing the resume value and running the body again, passing itself
 * as the continuation.
 */
package app.core;

public final class ResumeContinuation3 extends BaseContinuation {
    public Object result;
    public int label;
    public final CoroutineBody body;

    public ResumeContinuation3(CoroutineBody coroutineBody, BaseContinuation continuation) {
        super(continuation);
        this.body = coroutineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= 0x80000000;
        Object outcome = this.body.execute(null, null, null, this);
        // The suspend marker goes back unwrapped so callers can tell the body suspended again. Any
        // other outcome is wrapped in a ResultBox.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
