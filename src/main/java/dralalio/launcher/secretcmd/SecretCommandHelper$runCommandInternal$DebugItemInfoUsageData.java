/*
 * Holds a class with no state and a private constructor, together with a kotlinx.serialization
 * serializer that writes and reads it as a structure with no elements. The serializer is one
 * shared instance with a single descriptor. The descriptor's element list is empty and its builder
 * adds nothing, so neither direction ever touches a field.
 */
package dralalio.launcher.secretcmd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The usage data of one item that a secret command prints; it keeps no fields (nothing reads one). */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    private SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData() {
    }

    /** Its serial form: an empty structure. */
    public static final class $serializer implements KSerializer<Object> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData",
                new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A structure is opened and closed with nothing between, so the value passed in is
            // never inspected.
            encoder.beginStructure(DESCRIPTOR).endStructure(DESCRIPTOR);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
            // Element indexes are read until the decoder reports DECODE_DONE, and none of them is
            // kept. The result is the same empty object whatever the input held.
            while (input.decodeElementIndex(DESCRIPTOR) != CompositeDecoder.DECODE_DONE) {
            }
            input.endStructure(DESCRIPTOR);
            return new SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData();
        }
    }
}
