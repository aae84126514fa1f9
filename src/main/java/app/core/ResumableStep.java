/*
 * Continuation for a suspending call in OverlayServiceContext. When resumed, it stores the result,
 * sets the sign bit of stateFlags and calls owner.run again with itself as the continuation.
 */
package app.core;

public final class ResumableStep extends ContinuationBase {
    public final OverlayServiceContext owner;
    public Object result;
    public int stateFlags;

    public ResumableStep(OverlayServiceContext coroutineImpl, ContinuationBase completion) {
        super(completion);
        this.owner = coroutineImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
