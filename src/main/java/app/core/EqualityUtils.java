package app.core;

/**
 * Null-safe equality.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    /** Two nulls are equal; otherwise first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
