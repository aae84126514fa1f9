/*
 * Gives SharedStyle a kotlinx.serialization serializer, reached through Companion.serializer(),
 * that writes and reads it as an empty structure named by the class's full name. Both directions
 * open the structure and close it at once. Decoding returns a fresh instance and never asks the
 * decoder for an element index.
 */
package dralalio.launcher.ataglance;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A style the at-a-glance clock styles share; the tree shows no settings of its own. */
public final class SharedStyle {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<SharedStyle> serializer() {
            // A single shared instance is returned on every call; it holds only the descriptor.
            return Serializer.INSTANCE;
        }
    }

    private static final class Serializer implements KSerializer<SharedStyle> {
        static final Serializer INSTANCE = new Serializer();
        /**
         * The descriptor has no elements, so the serial form carries no fields.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.ataglance.SharedStyle", new SerialDescriptor[0], builder -> Unit.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SharedStyle value) {
            encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
        }

        @Override
        public SharedStyle deserialize(Decoder decoder) {
            // No decodeElementIndex call comes between begin and end, so no element is requested,
            // and the result never depends on the input's contents.
            decoder.beginStructure(this.descriptor).endStructure(this.descriptor);
            return new SharedStyle();
        }
    }
}
