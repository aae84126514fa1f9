/*
 * A kotlinx.serialization serializer for Int, shared through one static instance with a primitive
 * descriptor named kotlin.Int of kind INT; it writes and reads the value as a single encoded int.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/** Serializes an Int. */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer instance = new IntSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Accepts any Number and narrows it with intValue, so a Long or Double is not rejected; a
        // non-Number value throws on the cast.
        encoder.encodeInt(((Number) value).intValue());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
