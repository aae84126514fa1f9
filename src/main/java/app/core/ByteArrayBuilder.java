package app.core;

import java.util.Arrays;

/**
 * Collects decoded bytes; the result is a {@link ByteArrayValue} of the bytes written so far.
 */
public final class ByteArrayBuilder extends BufferBase {
    public byte[] buffer = new byte[0];
    public int position;

    @Override
    public final int length() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows to the larger of double and the request.
        if (this.buffer.length < capacity) {
            int doubled = this.buffer.length * 2;
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, doubled));
        }
    }

    @Override
    public final Object copyContents() {
        return new ByteArrayValue(Arrays.copyOf(this.buffer, this.position));
    }
}
