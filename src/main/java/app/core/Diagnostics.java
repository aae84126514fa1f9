package app.core;

/** Reports what a caller did not expect to meet. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message, Object value) {
        ErrorLogger.log(new IllegalStateException(message + value));
    }
}
