/*
 * Continuation that stores the resumed result, sets the sign bit of label and re-enters the
 * owner's resume with itself.
 */
package app.core;

public final class OwnerContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public int label;
    public Object result;

    public OwnerContinuation(SuspendOwner owner, Continuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
