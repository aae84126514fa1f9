package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer chosen by kind (1 and 3 are built: a part of the usage report, an element of the
 * email verification request). Nothing reads or writes their fields, so each writes an empty
 * structure and reads one as no value.
 */
public final class IntHolder implements KSerializer<Object> {
    public final int kind;
    private final SerialDescriptor descriptor;

    public IntHolder(int kind) {
        this.kind = kind;
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "app.core.IntHolder" + kind, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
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
