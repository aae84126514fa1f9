package app.core;

/** A request to transform bytes: the key of its destination, the bytes, and its options (may be null). */
public final class TransformRequest {
    public final Object key;
    public final Object bytes;
    public final TransformOptions options;

    public TransformRequest(Object key, Object bytes, TransformOptions options) {
        this.key = key;
        this.bytes = bytes;
        this.options = options;
    }
}
