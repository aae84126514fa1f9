package app.core;

/** Connects the paywall to the billing service. */
public interface PaywallBilling {
    void connect();
}
