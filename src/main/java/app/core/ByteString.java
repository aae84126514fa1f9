package app.core;

/**
 * An immutable run of bytes backed by an array; subclasses choose the window of the array.
 */
public abstract class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Checks that 0 <= start <= end <= size and returns the length of the range.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    /** The byte at the index, without a bounds check. */
    public abstract byte internalByteAt(int index);

    public abstract byte byteAt(int index);

    /** Copies the first size bytes to the start of dest. */
    public abstract void copyTo(int size, byte[] dest);

    public abstract int getOffset();

    public abstract int getLength();
}
