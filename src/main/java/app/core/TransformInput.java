/*
 * Pairs transformed bytes with the ByteTransformer that encodes them; the array reference is kept
 * as given, not copied.
 */
package app.core;

/** Transformed bytes with their encoding. */
public final class TransformInput {
    public final ByteTransformer encoding;
    public final byte[] bytes;

    public TransformInput(ByteTransformer encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
