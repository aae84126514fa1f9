package app.core;

/** Told the result of each new connection attempt of a BillingConnector. */
public interface BillingCallback {
    void onConnectionResult(ConnectionResult result);
}
