package app.core;

/** The purchase-failed dialog's retry button (kind 1): starts the purchase again. */
public final class RetryPurchaseHandler implements DialogClickListener {
    public final PurchaseSession session;
    public final int kind;

    public RetryPurchaseHandler(PurchaseSession session, Object completion, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return session.retry.invoke(state);
    }
}
