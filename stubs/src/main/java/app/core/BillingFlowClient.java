// Stand-in for the store's billing client as the purchase flow launches it (Play Billing's
// BillingClient); billing is a store service that is not rebuilt here. Every launch answers that
// billing is unavailable (response code 3), so no purchase is made and the app stays unpaid, and so
// does a connection to the billing service. The purchases listener it is built with (as the real
// client's) is never told of a purchase.
package app.core;

import android.app.Activity;

public final class BillingFlowClient {
    public static final int BILLING_UNAVAILABLE = 3;
    public final PurchaseBillingManager listener;

    public BillingFlowClient(PurchaseBillingManager listener) {
        this.listener = listener;
    }

    public BillingOutcome startConnection() {
        return new BillingOutcome(BILLING_UNAVAILABLE, "Billing is not available");
    }

    public BillingOutcome launchBillingFlow(Activity activity, FlowParams params) {
        return new BillingOutcome(BILLING_UNAVAILABLE, "Billing is not available");
    }
}
