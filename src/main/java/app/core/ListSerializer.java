/*
 * Base kotlinx serializer for list-like values whose elements all share one element serializer.
 * serialize walks the collection by index and encodes each element. On the read side, readElement
 * decodes one element at a time and hands it to setElement, which stores it into a builder owned
 * by the subclass.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ListSerializer extends AbstractSerializerBase {
    public final KSerializer elementSerializer;

    public ListSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        // Decodes the element at this index with the element serializer; null means there is no
        // previous value to merge into.
        setElement(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, (KSerializer)this.elementSerializer, null));
    }

    public abstract void setElement(int index, Object builder, Object element);

    @Override
    public void serialize(Encoder Encoder, Object obj) {
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginCollection = Encoder.beginStructure(descriptor);
        Iterator iterator = collectionIterator(obj);
        // The loop runs collectionSize times, so the iterator must yield at least that many
        // elements or next throws, and any extra elements are not encoded.
        for (int i = 0; i < size; i++) {
            beginCollection.encodeSerializableElement(getDescriptor(), i, (KSerializer)this.elementSerializer, iterator.next());
        }
        beginCollection.endStructure(descriptor);
    }
}
