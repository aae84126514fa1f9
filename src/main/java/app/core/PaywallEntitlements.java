package app.core;

/** Entitlements of the paywall; owner is where their updates are posted. */
public final class PaywallEntitlements {
    public final Object owner;

    public PaywallEntitlements(Object owner) {
        this.owner = owner;
    }
}
