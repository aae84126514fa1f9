package app.core;

/** Holds the paywall entitlements a suspend lambda posts an update for. */
public final class PaywallEntitlementsOwner {
    public final PaywallEntitlements entitlements;

    public PaywallEntitlementsOwner(PaywallEntitlements entitlements) {
        this.entitlements = entitlements;
    }
}
