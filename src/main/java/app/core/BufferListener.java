package app.core;

/**
 * Told about a codec's buffers; set through {@link CodecWrapper#setCallback}.
 */
public interface BufferListener {
}
