package app.core;

/** The billing service connection a BillingConnector waits on. */
public interface BillingContext {
    /** Whether the billing service is connected now. */
    boolean isConnected();
}
