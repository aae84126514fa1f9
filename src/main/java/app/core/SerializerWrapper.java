/*
 * Serializes lists through the library's ListSerializer over one element serializer. The
 * descriptor, encoding and decoding all go to that delegate, so the serial form is that of a plain
 * list.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializes a list of elements, each with the element serializer. */
public final class SerializerWrapper implements KSerializer<List<Object>> {
    public final KSerializer<List<Object>> list;

    /**
     * The element serializer is fixed here and is used for every element of every list.
     */
    public SerializerWrapper(KSerializer element) {
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<Object> value) {
        list.serialize(encoder, value);
    }

    @Override
    public List<Object> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
