package app.core;

public final class ArrayBuilderSupport {
    private ArrayBuilderSupport() {
    }

    /** Makes room for one more element after the ones written. */
    public static void growIfNeeded(BufferBase builder) {
        builder.ensureCapacity(builder.length() + 1);
    }
}
