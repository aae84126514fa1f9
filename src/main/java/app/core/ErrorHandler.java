package app.core;

/**
 * A binding that ViewActionDispatcher's factories resolve and hand on; handle logs an error that
 * its caller recovers from.
 */
public final class ErrorHandler {
    public static void handle(Throwable error) {
        ErrorLogger.log(error);
    }
}
