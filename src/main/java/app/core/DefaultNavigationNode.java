package app.core;

/** A screen whose content depends on the user's entitlement; none is held until one is set. */
public abstract class DefaultNavigationNode extends NavigationNode {
    public EntitlementStatus entitlement = EntitlementStatus.NONE;

    public EntitlementStatus getEntitlement() {
        return this.entitlement;
    }
}
