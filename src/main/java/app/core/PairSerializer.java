/*
 * Wraps the standard kotlinx map serializer built from a key serializer and a value serializer. It
 * passes the descriptor, encoding and decoding straight to that serializer, so the encoded form is
 * that of any serialized map.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializes a map, its keys and values each with their own serializer. */
public final class PairSerializer implements KSerializer<Map<Object, Object>> {
    public final KSerializer<Map<Object, Object>> map;

    public PairSerializer(KSerializer keys, KSerializer values) {
        // Built once here. The key and value serializers are raw-typed, so their element types are
        // not checked at compile time.
        this.map = BuiltinSerializersKt.MapSerializer(keys, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map<Object, Object> value) {
        map.serialize(encoder, value);
    }

    @Override
    public Map<Object, Object> deserialize(Decoder decoder) {
        return map.deserialize(decoder);
    }
}
