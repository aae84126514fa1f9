/*
 * Serializes lists by handing every call to an ArrayListSerializer built over one element
 * serializer. The int constructor picks that element serializer by kind, and only kind 1, strings,
 * is known.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The serializer of a list of elements of one serializer; kind 1 is a list of strings. */
public final class SerializerFactory implements KSerializer<List<Object>> {
    private final ArrayListSerializer<Object> list;

    public SerializerFactory(KSerializer element) {
        this.list = new ArrayListSerializer<>(element);
    }

    /**
     * Any kind other than 1 makes elementOf throw IllegalArgumentException before the delegate is
     * built.
     */
    public SerializerFactory(int kind) {
        this(elementOf(kind));
    }

    private static KSerializer elementOf(int kind) {
        if (kind == 1) {
            return StringSerializer.INSTANCE;
        }
        throw new IllegalArgumentException("No list serializer of kind " + kind);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor comes from the delegate, so the serial form is that of a plain list.
        return this.list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<Object> value) {
        this.list.serialize(encoder, value);
    }

    @Override
    public List<Object> deserialize(Decoder decoder) {
        // The cast widens the delegate's ArrayList result to the List this interface returns.
        return (List<Object>) this.list.deserialize(decoder);
    }
}
