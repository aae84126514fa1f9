/*
 * Continuation for a suspending call on a SuspendScope: on each resume it stores the result, flags
 * label and re-enters runSuspend with itself.
 */
package app.core;

public final class OwnedContinuation extends BaseContinuation {

    public final SuspendScope outer;

    public SuspendScope owner;
    public BillingConnector2 completion;
    public Object result;

    public int label;

    public OwnedContinuation(SuspendScope outer,
                                  BaseContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 0x80000000 is Integer.MIN_VALUE, so only the sign bit of label is set.
        this.label |= 0x80000000;
        return this.outer.runSuspend(this);
    }
}
