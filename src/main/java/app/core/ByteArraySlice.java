/*
 * Exposes a window of a shared byte array as a ByteString, storing the start offset and length and
 * turning each slice-relative index into an index into that array.
 */
package app.core;

public final class ByteArraySlice extends ByteString {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] array, int startIndex, int count) {
        super(array);
        ByteString.checkRange(startIndex, startIndex + count, array.length);
        this.offset = startIndex;
        this.length = count;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Unlike byteAt, this does no range check against length, so only the backing array's own
        // bounds are enforced.
        return bytes[offset + index];
    }

    @Override
    public final byte byteAt(int index) {
        int size = length;
        // A single sign test covers both bounds: with length 4, index 4 gives 4 | -1, which is
        // negative; index -1 is negative; index 2 gives 2 | 1 = 3, so only 0..length-1 pass.
        if ((index | (size - (index + 1))) >= 0) {
            return bytes[offset + index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(HashUtils.concat(index, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(StringConcat.concat(index, size, "Index > length: ", ", "));
    }

    @Override
    public final void copyTo(int size, byte[] dest) {
        System.arraycopy(this.bytes, this.offset, dest, 0, size);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getLength() {
        return this.length;
    }
}
