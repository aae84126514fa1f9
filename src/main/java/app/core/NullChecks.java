package app.core;

/**
 * Throws for a value that must not be null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
