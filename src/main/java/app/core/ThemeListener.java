package app.core;

/** Places measured children while a layout is laid out. */
public final class ThemeListener {
    /**
     * Places target at the position options hold, packed as a layout offset is: x in the high 32
     * bits, y in the low 32 bits.
     */
    public static void bind(ThemeListener scope, ViewTarget target, Object options) {
        long position = ((Number) options).longValue();
        target.place((int) (position >> 32), (int) position);
    }
}
