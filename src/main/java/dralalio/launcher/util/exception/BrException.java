package dralalio.launcher.util.exception;

import app.core.BillingOutcome;

/**
 * A billing request ended with a response code other than OK; billingResult holds the outcome.
 */
public final class BrException extends Exception {
    public final BillingOutcome billingResult;

    public BrException(BillingOutcome billingResult) {
        super("Billing request failed");
        this.billingResult = billingResult;
    }
}
