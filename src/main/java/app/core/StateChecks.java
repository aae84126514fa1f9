/*
 * Static checks that throw IllegalStateException: checkState only forwards to require, and
 * illegalState always throws with its message.
 */
package app.core;

/** State checks that throw IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void require(boolean condition) {
        if (!condition) {
            // Thrown with no message, so the stack trace is the only clue to which check failed.
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition) {
        require(condition);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
