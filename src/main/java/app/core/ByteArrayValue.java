package app.core;

/**
 * An array of unsigned bytes, kept in its byte storage.
 */
public final class ByteArrayValue {
    public final byte[] storage;

    public ByteArrayValue(byte[] storage) {
        this.storage = storage;
    }
}
