/*
 * Gives kotlinx.serialization a serializer for a value that is always null: it writes an explicit
 * null and reads one back.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/** Serializes a value that is always null. */
public final class NullSerializer implements KSerializer {
    /**
     * A single descriptor is shared by every instance.
     */
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Nothing", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value passed in is ignored; a null is always written.
        encoder.encodeNull();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Consumes the encoded null and returns null.
        return decoder.decodeNull();
    }
}
