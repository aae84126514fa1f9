package app.core;

/** Whether the user holds an entitlement (a purchase that is in force). */
public final class EntitlementStatus {
    public static final EntitlementStatus NONE = new EntitlementStatus(false);

    public final boolean active;

    public EntitlementStatus(boolean active) {
        this.active = active;
    }
}
