/*
 * Growable byte array whose position is both the end of the written data and the cursor used by
 * read. Every write calls ensureCapacity first, which replaces the backing array with a larger
 * power-of-two array when the write would pass its end.
 */
package app.core;

/**
 * Builds an array of bytes in an expanding buffer.
 */
public final class ByteBuilder {
    public int position;
    public byte[] bytes;

    public ByteBuilder() {
        this.bytes = new byte[32];
    }

    /**
     * Appends {@code arr[0, endIndex)}; when bit 4 of {@code step} is set the whole array is appended.
     */
    public static void writeBytes(ByteBuilder builder, byte[] arr, int endIndex, int step) {
        // Any step with the value-4 bit set, such as 6, replaces endIndex with the full array
        // length.
        if ((step & 4) != 0) {
            endIndex = arr.length;
        }
        if (arr.length < 0 || endIndex < 0 || endIndex > arr.length) {
            throw new IndexOutOfBoundsException();
        }
        if (endIndex == 0) {
            return;
        }
        builder.ensureCapacity(endIndex);
        byte[] array = builder.bytes;
        CollectionUtils2.copyRange(builder.position, 0, endIndex, arr, array);
        builder.position += endIndex;
    }

    public void ensureCapacity(int size) {
        byte[] array;
        int newLength;
        final int desiredLimit = position + size;
        if (desiredLimit > bytes.length) {
            // For position 30 and size 5, desiredLimit 35 gives highestOneBit 32, doubled to 64;
            // an exact power such as 64 still grows to 128.
            newLength = Integer.highestOneBit(desiredLimit) << 1;
            array = new byte[newLength];
            CollectionUtils2.copyArray(bytes, array, 0, 0, 0, 14);
            bytes = array;
        }
    }

    public void writeByte(int value) {
        ensureCapacity(1);
        final byte b;
        b = (byte) value;
        bytes[position++] = b;
    }

    public int read() {
        // The bound is capacity, not the count written, so unused trailing slots read as 0 before
        // -1 is returned.
        if (position >= bytes.length) {
            return -1;
        }
        int result = bytes[position] & 0xff;
        position++;
        return result;
    }

    // Leaves the buffer unallocated.
    public ByteBuilder(int ignored) {}
}
