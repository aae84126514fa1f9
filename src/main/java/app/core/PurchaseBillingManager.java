package app.core;

import dralalio.launcher.niagarald.SessionStore;

/**
 * Runs the store's purchase flow: holds the billing client, the result of the flow that is
 * awaited (only one at a time) and the last outcome handled; a bought purchase is the session's.
 */
public final class PurchaseBillingManager implements PaywallBilling {
    public final BillingFlowClient billingClient;
    public CompletableResult pendingPurchase;
    public BillingOutcome lastOutcome;
    public final SessionStore session;

    public PurchaseBillingManager(SessionStore session) {
        this.billingClient = new BillingFlowClient(this);
        this.session = session;
    }

    /** Connects the billing client to the store's billing service; a failed connection is logged. */
    @Override
    public void connect() {
        BillingOutcome answer = this.billingClient.startConnection();
        if (answer.responseCode != 0) {
            Logger.instance.w("Billing connection failed: " + answer);
        }
    }

    /** The store tells how a launched purchase flow ended; the flow that awaits it goes on. */
    public void onPurchasesUpdated(BillingOutcome outcome) {
        CompletableResult pending = this.pendingPurchase;
        if (pending != null) {
            pending.complete(outcome);
        }
    }

    /** Suspending: takes note of the outcome of a purchase flow. */
    public Object handleBillingResult(BillingOutcome outcome, Object continuation) {
        this.lastOutcome = outcome;
        if (outcome.responseCode == 0) {
            this.session.setPurchaseState(new SessionStore.PurchaseState(true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
