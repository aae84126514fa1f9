/*
 * Compares two ints without subtracting them, so extreme values cannot overflow.
 */
package app.core;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
