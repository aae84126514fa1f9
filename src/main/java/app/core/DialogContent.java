/*
 * Parses big-endian values by advancing a cursor; call setData first, since a new instance has an
 * empty array and limit 0.
 */
package app.core;

/**
 * A byte array read from front to back, big-endian: position is the next byte to read and limit
 * the end of the readable bytes.
 */
public final class DialogContent {
    public byte[] data;
    public int position;
    public int limit;

    public DialogContent() {
        this.data = new byte[0];
    }

    /**
     * Rewinds to the start; limit may be smaller than data.length, leaving the tail unread.
     */
    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        // Position may equal limit, which means no bytes are left.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        // The mask turns a signed byte such as -1 into 255.
        return data[position++] & 0xFF;
    }

    public int readInt() {
        // For bytes 00 00 01 02 this gives 258.
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
