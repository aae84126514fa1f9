/*
 * Guards an int against being negative: zero passes, and -1 throws IllegalArgumentException naming
 * it.
 */
package app.core;

public final class ValueChecks {
    private ValueChecks() {
    }

    /** Rejects a negative value. */
    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must not be negative: " + value);
        }
    }
}
