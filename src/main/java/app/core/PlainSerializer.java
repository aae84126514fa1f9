package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializes the values of attribution event parameters; how is not known yet. */
public final class PlainSerializer implements KSerializer {
    public static final PlainSerializer instance = new PlainSerializer();
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
            "app.core.PlainSerializer", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("PlainSerializer format not known yet");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new IllegalStateException("PlainSerializer format not known yet");
    }
}
