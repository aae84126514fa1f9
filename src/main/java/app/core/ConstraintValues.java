/*
 * Unpacks the four 16-bit fields of a long built by ConstraintBuilder, shifting and masking each
 * one.
 */
package app.core;

/** Reads the constraints that ConstraintBuilder packs; a max of no limit reads Integer.MAX_VALUE. */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int minWidth(long constraints) {
        return (int) (constraints >>> 48) & 0xFFFF;
    }

    public static int maxWidth(long constraints) {
        return max((int) (constraints >>> 32) & 0xFFFF);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 16) & 0xFFFF;
    }

    public static int maxHeight(long constraints) {
        return max((int) constraints & 0xFFFF);
    }

    /**
     * Maps the 0xFFFF sentinel back to Integer.MAX_VALUE. For example, build(0, 100000, 0, 50)
     * stores max width as 0xFFFF, which reads back as Integer.MAX_VALUE, while max height reads
     * back as 50.
     */
    private static int max(int value) {
        return value == ConstraintBuilder.INFINITY ? Integer.MAX_VALUE : value;
    }
}
