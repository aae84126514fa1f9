package app.core;

/** Throws for a broken state (fail) or a bad argument (require). */
public final class CoroutineChecks {
    private CoroutineChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
