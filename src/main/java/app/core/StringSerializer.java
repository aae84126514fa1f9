package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StringSerializer implements KSerializer {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final StringSerializer instance = INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any non-String value fails this cast with ClassCastException.
        encoder.encodeString((String) obj);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
