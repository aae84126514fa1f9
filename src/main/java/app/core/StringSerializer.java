/*
 * Serializes a tree of elements by their concrete type: primitive, object and array elements each
 * go to their own serializer through the encoder's V5qn3lQ5jbutyoZGL0BfuXDS. Decoding wraps the
 * decoder with JarSourceFactory.asJsonDecoder and returns its O4dIwKuz3dk49ojV5VP result. One
 * shared descriptor, named kotlinx.serialization.json.JsonElement, is built once when the class
 * loads.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {

    public static final StringSerializer INSTANCE;
    public static final DescriptorImpl descriptor;

    static {
        INSTANCE = new StringSerializer();
        // Passes an empty type-parameter array, so the descriptor has no type-parameter
        // descriptors.
        descriptor = ValueProvider.build("kotlinx.serialization.json.JsonElement",
                ViewModelOwner.INSTANCE,
                new SerialDescriptor[0], new ActionDispatcher4(17));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return JarSourceFactory.asJsonDecoder(decoder).O4dIwKuz3dk49ojV5VP();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Input that isn't a ContextModule throws ClassCastException; null passes the cast, fails
        // every instanceof test and reaches noMatch.
        ContextModule element = (ContextModule) o;
        // The encoder check runs before any dispatch.
        JarSourceFactory.checkEncoder(encoder);
        if (element instanceof PrimitiveElement) {
            encoder.V5qn3lQ5jbutyoZGL0BfuXDS(PrimitiveElementSerializer.INSTANCE, element);
            return;
        }
        if (element instanceof ObjectElement) {
            encoder.V5qn3lQ5jbutyoZGL0BfuXDS(ObjectElementSerializer.INSTANCE, element);
            return;
        }
        if (element instanceof ArrayElement) {
            encoder.V5qn3lQ5jbutyoZGL0BfuXDS(ArrayElementSerializer.INSTANCE, element);
            return;
        }
        // Any element of another type ends here.
        BranchErrors.noMatch();
    }
}
