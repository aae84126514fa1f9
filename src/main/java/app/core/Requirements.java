/*
 * Static helpers that never return. Each throws at once: fail and failArgument throw
 * IllegalArgumentException, and failState and check throw IllegalStateException, each carrying the
 * given message.
 */
package app.core;

/**
 * Failed requirements (argument errors) and failed checks (state errors).
 */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}
