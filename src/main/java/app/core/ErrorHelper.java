package app.core;

/** Throws the errors that callers ask for; neither method returns. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
