package app.core;

/** Where purchases are read from. */
public interface BillingSource {
}
