/*
 * Holds suspended-call state for its owner. invokeSuspend stores the incoming result and sets the
 * sign bit of suspendFlags. It then hands this continuation back to the owner's resume, which
 * returns the outcome.
 */
package app.core;

public final class ResumeContinuation6 extends ContinuationImpl {
    public BillingConnector2 context;
    public Object result;
    public int suspendFlags;
    public final SuspendOwner owner;

    public ResumeContinuation6(SuspendOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
