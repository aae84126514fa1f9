/*
 * Gives ClockStyleOption a hand-written kotlinx.serialization serializer that callers reach
 * through Companion.serializer(). The serializer stores an option as an empty structure, with the
 * class's full name as its serial name. Writing opens the structure and closes it at once. Reading
 * loops over element indexes until the decoder reports DECODE_DONE, then returns a new option.
 */
package dralalio.launcher.ataglance;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A stored option of the vertical clock's style; nothing reads an option, so it keeps no fields. */
public final class ClockStyleOption {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<ClockStyleOption> serializer() {
            // One shared instance serves every call, since the serializer keeps no state tied to a
            // value.
            return Serializer.INSTANCE;
        }
    }

    private static final class Serializer implements KSerializer<ClockStyleOption> {
        static final Serializer INSTANCE = new Serializer();
        /**
         * The descriptor lists no elements, and the builder lambda adds none, so the structure has
         * no fields to write or read.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.ataglance.ClockStyleOption", new SerialDescriptor[0], builder -> Unit.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ClockStyleOption value) {
            // The value is never read, so every option encodes to the same empty structure.
            encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
        }

        @Override
        public ClockStyleOption deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(this.descriptor);
            // The loop body is empty: each index it gets is thrown away, and the loop only drains
            // the structure until DECODE_DONE. Nothing read here feeds the result.
            while (input.decodeElementIndex(this.descriptor) != CompositeDecoder.DECODE_DONE) {
            }
            // The structure is closed only after the loop has drained it, which pairs this call
            // with the beginStructure above.
            input.endStructure(this.descriptor);
            return new ClockStyleOption();
        }
    }
}
