/*
 * A stateless KSerializer for String that forwards the descriptor, encoding and decoding to
 * kotlinx's StringSerializer. Its output therefore matches the built-in string format.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/** Serializes plain strings, handing on to kotlinx's string serializer. */
public final class TextSerializer implements KSerializer<String> {
    /**
     * The single shared instance; the private constructor prevents any others.
     */
    public static final TextSerializer instance = new TextSerializer();

    private TextSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }
}
