/*
 * Serializes map keys as plain strings by passing every call to the kotlinx built-in String
 * serializer, so keys keep its descriptor and encoding.
 */
package app.core;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of map keys: plain strings. */
public final class KeySerializer implements KSerializer<String> {
    public static final KeySerializer INSTANCE = new KeySerializer();
    /**
     * The built-in String serializer that getDescriptor, serialize and deserialize all forward to
     * unchanged.
     */
    private final KSerializer<String> delegate = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    /**
     * Private, so INSTANCE is the only one handed out.
     */
    private KeySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        this.delegate.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }
}
