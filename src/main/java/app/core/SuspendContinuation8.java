/*
 * Continuation that resumes purchaseWithRetry: invokeSuspend stores the result, sets the high bit
 * of label_ and calls purchaseWithRetry again with itself.
 */
package app.core;

public final class SuspendContinuation8 extends Continuation {
    public Object result_;
    public int label_;
    public final PurchaseProPresenter owner_;

    public SuspendContinuation8(PurchaseProPresenter owner, Continuation completion) {
        super(completion);
        this.owner_ = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_ = obj;
        this.label_ |= 0x80000000;
        return owner_.purchaseWithRetry(null, null, this);
    }
}
