package app.core;

/**
 * Runs the store's purchase flow: holds the billing client, the result of the flow that is
 * awaited (only one at a time) and the last outcome handled.
 */
public final class PurchaseBillingManager {
    public final BillingFlowClient billingClient;
    public CompletableResult pendingPurchase;
    public BillingOutcome lastOutcome;

    public PurchaseBillingManager(BillingFlowClient billingClient) {
        this.billingClient = billingClient;
    }

    /** Suspending: takes note of the outcome of a purchase flow. */
    public Object handleBillingResult(BillingOutcome outcome, Object continuation) {
        this.lastOutcome = outcome;
        return kotlin.Unit.INSTANCE;
    }
}
