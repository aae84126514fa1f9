package app.core;

/** Reads a byte array bit by bit, most significant bit first; limit is its length in bytes. */
public final class BitReader {
    public final int limit;
    public byte[] data;
    private int byteOffset;
    private int bitOffset;

    public BitReader(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }

    public void setPosition(int bitPosition) {
        this.byteOffset = bitPosition / 8;
        this.bitOffset = bitPosition % 8;
    }

    public void skipBits(int count) {
        setPosition(byteOffset * 8 + bitOffset + count);
    }

    /** The next count bits (at most 32) as an unsigned number. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }
}
