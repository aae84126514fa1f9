/*
 * Resumes a suspend block: it stores the result, sets the sign bit of label and calls the block
 * again with itself. The suspended marker is passed straight through, and any finished value is
 * wrapped in SuspendResult.
 */
package app.core;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBlock suspendFunction;

    public SuspendContinuation6(SuspendBlock suspendFunction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.suspendFunction.invoke(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new SuspendResult(obj);
    }
}
