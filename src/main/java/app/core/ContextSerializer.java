package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializes a part of an attribution request's context, picked by kind; the format is not known yet. */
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
        throw new IllegalStateException("ContextSerializer kind " + kind + " not known yet");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new IllegalStateException("ContextSerializer kind " + kind + " not known yet");
    }
}
