package app.core;

/**
 * A value with a canonical order: first by the major type of its encoding, then within a type.
 */
public abstract class OrderedValue implements Comparable<Object> {
    public abstract int getTypeOrder();

    /**
     * The major type held in the top three bits of an encoding's initial byte, e.g. 0x60 (text)
     * gives 3.
     */
    public static int typeOrderOf(byte initialByte) {
        return (initialByte & 0xFF) >> 5;
    }
}
