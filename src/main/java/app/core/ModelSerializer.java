package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of a field of the backend's purchase models, chosen by kind (0 to 3). */
public final class ModelSerializer implements KSerializer<Object> {
    public final int kind;

    public ModelSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        throw unknown();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw unknown();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw unknown();
    }

    private IllegalStateException unknown() {
        return new IllegalStateException("Model serializer " + kind + " not known yet");
    }
}
