/*
 * Converts a byte array wrapper to and from kotlinx.serialization composite encoders one byte
 * element at a time. Decoding fills a ByteArrayBuilder whose buffer and position grow as elements
 * arrive, and encoding writes the wrapper's storage array in index order.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        ByteArrayBuilder byteBuilder = (ByteArrayBuilder) builder;
        byte value = decoder.decodeInlineElement(descriptor, index).decodeByte();
        // The builder goes through growIfNeeded before the byte is stored at position, and
        // position then advances by one.
        ArrayBuilderSupport.growIfNeeded(byteBuilder);
        byteBuilder.buffer[byteBuilder.position++] = value;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int size) {
        byte[] bytes = ((ByteArrayValue) content).storage;
        // Only the first size bytes are written, with size supplied by the caller rather than read
        // from the array.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(descriptor, i).encodeByte(bytes[i]);
        }
    }

    @Override
    public final int collectionSize(Object collection) {
        return ((ByteArrayValue) collection).storage.length;
    }

    @Override
    public final Object toBuilder(Object collection) {
        byte[] bytes = ((ByteArrayValue) collection).storage;
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // The builder takes the wrapper's array itself, not a copy, and position starts at its
        // length so decoded elements land after the existing bytes.
        builder.buffer = bytes;
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // The empty value wraps a zero-length array, so collectionSize reports 0 for it.
        byte[] bytes = new byte[0];
        return new ByteArrayValue(bytes);
    }

    public ByteArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
