package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A serializer chosen by kind (1 and 3 are built); what each kind writes is not known yet. */
public final class IntHolder implements KSerializer<Object> {
    public final int kind;

    public IntHolder(int kind) {
        this.kind = kind;
    }

    private IllegalStateException unknown() {
        return new IllegalStateException("IntHolder " + kind + ": serialized form not known yet");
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
}
