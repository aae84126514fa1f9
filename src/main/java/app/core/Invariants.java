/*
 * Any call to fail throws IllegalStateException with its message.
 */
package app.core;

/** Reports a broken invariant. */
public final class Invariants {
    private Invariants() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
