/*
 * A kotlinx serializer that writes any value as its String.valueOf text under a STRING primitive
 * descriptor and reads it back with decodeString, so the decoded value is always a String whatever
 * type was encoded.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializes the values of attribution event parameters as plain strings. */
public final class PlainSerializer implements KSerializer {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final PlainSerializer instance = new PlainSerializer();
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "app.core.PlainSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A null value is written as the text "null", which String.valueOf gives for null.
        encoder.encodeString(String.valueOf(value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
