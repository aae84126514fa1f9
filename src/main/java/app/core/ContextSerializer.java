package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a part of an attribution request's context, picked by kind (1: the context itself).
 * The context has no fields, so it writes an empty structure and reads one as no value.
 */
public final class ContextSerializer implements KSerializer {
    public final int kind;
    private final SerialDescriptor descriptor;

    public ContextSerializer(int kind) {
        this.kind = kind;
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "app.core.ContextSerializer" + kind, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        while (structure.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
        }
        structure.endStructure(descriptor);
        return null;
    }
}
