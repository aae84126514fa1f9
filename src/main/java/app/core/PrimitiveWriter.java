package app.core;

/** Writes CBOR item heads (RFC 8949): a major type in the top 3 bits and its argument. */
public final class PrimitiveWriter {
    private PrimitiveWriter() {
    }

    /** An integer: major type 0 when not negative, else 1 (0x20) carrying -1 - value. */
    public static void writeValue(ByteBuilder buffer, long value) {
        if (value >= 0) {
            writeTag(buffer, value, 0x00);
        } else {
            writeTag(buffer, -1 - value, 0x20);
        }
    }

    /**
     * The head of an item of the given major type: arguments below 24 fit in the first byte, larger
     * ones follow it in 1, 2, 4 or 8 bytes (additional info 24 to 27), most significant first.
     */
    public static void writeTag(ByteBuilder buffer, long argument, int majorType) {
        int size;
        if (argument >= 0 && argument < 24) {
            buffer.writeByte(majorType | (int) argument);
            return;
        } else if (argument >= 0 && argument < 0x100L) {
            buffer.writeByte(majorType | 24);
            size = 1;
        } else if (argument >= 0 && argument < 0x10000L) {
            buffer.writeByte(majorType | 25);
            size = 2;
        } else if (argument >= 0 && argument < 0x100000000L) {
            buffer.writeByte(majorType | 26);
            size = 4;
        } else {
            buffer.writeByte(majorType | 27);
            size = 8;
        }
        for (int i = size - 1; i >= 0; i--) {
            buffer.writeByte((int) (argument >>> (8 * i)) & 0xFF);
        }
    }
}
