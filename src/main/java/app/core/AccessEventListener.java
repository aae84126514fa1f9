package app.core;

/** Told when the paywall is requested. */
public interface AccessEventListener {
    void onPaywallRequested(AccessEvent event);
}
