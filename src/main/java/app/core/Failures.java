/*
 * Static helpers that always throw; none of them returns normally.
 */
package app.core;

/**
 * Throws the exception a failed check calls for.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * fail throws the same IllegalArgumentException type as illegalArgument.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
