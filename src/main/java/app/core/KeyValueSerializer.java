/*
 * Serializes maps by forwarding to the kotlinx built-in MapSerializer made from the given key and
 * value serializers, giving that serializer a raw Map type.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of a map whose keys and values the given serializers write. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyValueSerializer implements KSerializer<Map> {
    private final KSerializer delegate;

    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        // Built once per instance; the key and value serializers fix how each entry's two parts
        // are written and read.
        this.delegate = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map value) {
        this.delegate.serialize(encoder, value);
    }

    @Override
    public Map deserialize(Decoder decoder) {
        // The cast is unchecked: entries come back as whatever the key and value serializers
        // produced.
        return (Map) this.delegate.deserialize(decoder);
    }
}
