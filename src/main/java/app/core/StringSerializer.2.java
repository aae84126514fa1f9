/*
 * A stateless kotlinx.serialization serializer for plain strings, shared through INSTANCE. It
 * writes with encodeString, reads with decodeString and describes itself as the primitive string
 * kind named "kotlin.String".
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a String makes this cast throw ClassCastException.
        encoder.encodeString((String) obj);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
