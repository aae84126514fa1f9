package app.core;

/** Where the Pro entitlements are read from (an EntitlementChecker). */
public interface EntitlementSource {
}
