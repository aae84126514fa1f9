/*
 * Stores the value passed to resume, marks resultState, and hands this continuation to its owner's
 * process method, returning whatever that yields.
 */
package app.core;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ContinuationOwner owner;

    public ResumableContinuation(ContinuationOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so resultState turns negative while its low bits stay, e.g. 3
        // becomes Integer.MIN_VALUE + 3.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
