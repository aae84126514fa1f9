/*
 * Serializes primitive arrays through kotlinx, with subclasses supplying the element handling.
 * serialize asks the subclass for the size, opens a collection of that size, lets writeContent
 * emit the elements and closes it. deserialize turns an empty array into a builder and reads
 * elements into it, either in order or by index until DECODE_DONE. It then copies the builder's
 * contents out as the result.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes an array of primitives as a list of its elements. Decoding fills a
 * {@link BufferBase} builder, whose contents are the result.
 */
public abstract class PrimitiveArraySerializer implements KSerializer<Object> {
    public final KSerializer elementSerializer;
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        // The descriptor is a list of the element's descriptor, so formats see the array as an
        // ordinary list.
        this.descriptor = SerialDescriptorsKt.listSerialDescriptor(elementSerializer.getDescriptor());
    }

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract void writeContent(CompositeEncoder encoder, Object content, int size);

    public abstract int collectionSize(Object collection);

    public abstract Object toBuilder(Object collection);

    public abstract Object empty();

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder composite = encoder.beginCollection(this.descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(this.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object builder = toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(this.descriptor);
        // Formats that decode in order report the size up front, so exactly the indices 0 to
        // size-1 are read; an empty array reads none.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(this.descriptor);
            for (int i = 0; i < size; i++) {
                readElement(composite, i, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(this.descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, index, builder);
            }
        }
        composite.endStructure(this.descriptor);
        // toBuilder must return a BufferBase, or this cast fails after decoding.
        return ((BufferBase) builder).copyContents();
    }
}
