/*
 * Throws IllegalStateException when a value that had to be null was not.
 */
package app.core;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void throwNotNull() {
        throw new IllegalStateException("Expected a null value.");
    }
}
