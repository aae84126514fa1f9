package app.core;

/** Tells whether the Pro entitlement is held. */
public final class EntitlementChecker {
}
