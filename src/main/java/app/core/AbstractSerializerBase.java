/*
 * Deserializes a collection by opening a structure, asking the decoder for element indices until
 * DECODE_DONE, and handing each index to readElement together with the builder. toResult then
 * turns the filled builder into the collection.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializer of a collection: it is read element by element into a builder, which toResult
 * turns into the collection.
 */
public abstract class AbstractSerializerBase implements KSerializer {
    public abstract Object builder();

    public abstract int builderSize(Object builder);

    public abstract Object toResult(Object builder);

    public abstract int collectionSize(Object collection);

    public abstract Iterator collectionIterator(Object collection);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = builder();
        // Indices are offset by the builder's starting size, so elements land after any the
        // builder already holds. A fresh empty builder gives an offset of 0.
        int startIndex = builderSize(builder);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            readElement(compositeDecoder, startIndex + index, builder);
        }
        compositeDecoder.endStructure(getDescriptor());
        return toResult(builder);
    }
}
