/*
 * Fails a precondition by throwing IllegalArgumentException; fail never returns normally.
 */
package app.core;

/** Failed preconditions. */
public final class ValidationErrors {
    private ValidationErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
