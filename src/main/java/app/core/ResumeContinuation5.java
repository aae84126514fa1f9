/*
 * Continuation that re-enters SuspendHost.execute when resumed, storing the resumed value in
 * result for it to read.
 */
package app.core;

public final class ResumeContinuation5 extends ContinuationBase
{
    public Object result;
    public int label;
    public final SuspendHost parent;

    public ResumeContinuation5(SuspendHost parent, ContinuationBase completion)
    {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        // The sign bit marks this continuation as being resumed
        label |= 0x80000000;
        Object r = parent.execute(null, this);
        // A suspended marker passes through unchanged; any other result is boxed by ResultUtils.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED)
            return r;
        return ResultUtils.box(r);
    }
}
