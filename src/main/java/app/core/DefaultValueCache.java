/*
 * Serializes maps by handing every call to a kotlinx LinkedHashMapSerializer built once from the
 * given key and value serializers, so the descriptor, encoding and decoding all come from that
 * single inner serializer.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/** The serializer of a map whose keys and values have the given serializers. */
public final class DefaultValueCache implements KSerializer<Map<Object, Object>> {
    private final LinkedHashMapSerializer<Object, Object> map;

    public DefaultValueCache(KSerializer keySerializer, KSerializer valueSerializer) {
        this.map = new LinkedHashMapSerializer<>(keySerializer, valueSerializer);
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
        // Decoding yields the LinkedHashMap the inner serializer builds, so entries keep the order
        // they had in the input.
        return (Map<Object, Object>) map.deserialize(decoder);
    }
}
