/*
 * Static checks: fail always throws with the given message, and checkArgument throws with no
 * message only when its condition is false.
 */
package app.core;

/** Argument checks that throw IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
