package app.core;

/**
 * Reports a case the code does not handle.
 */
public final class Telemetry {
    private Telemetry() {
    }

    public static void report() {
        ErrorLogger.report(new IllegalStateException("Unhandled case"));
    }
}
