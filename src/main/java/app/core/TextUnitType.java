package app.core;

/**
 * Unit types of packed text units: 0 unspecified, 0x100000000 sp, 0x200000000 em.
 */
public final class TextUnitType {
    private TextUnitType() {
    }

    public static boolean equalsType(long first, long second) {
        return first == second;
    }
}
