package app.core;

/** The outcomes a billing call reports when it fails before reaching the billing service. */
public final class BillingCodes {
    private BillingCodes() {
    }

    /** The billing service is not connected (response code -1). */
    public static final BillingOutcome SERVICE_ERROR = new BillingOutcome(-1, "Service connection is disconnected.");
    /** The call failed inside the app (response code 6). */
    public static final BillingOutcome FATAL_ERROR = new BillingOutcome(6, "An internal error occurred.");
}
