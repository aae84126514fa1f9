package app.core;

import android.app.Activity;

/**
 * The store's billing client as the purchase flow launches it. Billing here always answers
 * unpaid: every launch reports that billing is unavailable (response code 3), so no purchase is
 * made.
 */
public final class BillingFlowClient {
    public static final int BILLING_UNAVAILABLE = 3;

    public BillingOutcome launchBillingFlow(Activity activity, FlowParams params) {
        return new BillingOutcome(BILLING_UNAVAILABLE, "Billing is not available");
    }
}
