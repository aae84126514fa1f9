/*
 * Resumes a suspended owner.invoke call. invokeSuspend records the incoming value, flags state,
 * and re-enters invoke with this continuation. It returns the suspension marker unchanged and
 * boxes any other result.
 */
package app.core;

// Continuation state for the suspending SuspendTask.execute call.
public final class SuspendContinuation7 extends BaseContinuation {
    public ContinuationDelegate delegate;
    public ContinuationResult result;
    public final SuspendTask owner;
    public int state;
    public Object value;

    public SuspendContinuation7(SuspendTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit while keeping the lower bits of state intact.
        this.state |= Integer.MIN_VALUE;
        obj = owner.invoke(null, this);
        if (obj == CoroutineMarker.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }

    public ContinuationHelper helper;
}
