/*
 * Offers three static names for the same null-tolerant equality test, each delegating to
 * Objects.equals.
 */
package app.core;

import java.util.Objects;

/**
 * Null-tolerant equality of two references.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; one null alone is unequal.
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
