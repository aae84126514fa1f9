package app.core;

/** How a connection attempt to the billing service ended. */
public enum ConnectionResult {
    ALREADY_CONNECTED,
    NEWLY_CONNECTED,
    FAILED
}
