/*
 * Gives TextStyleSpec a kotlinx.serialization serializer, reached through Companion.serializer(),
 * that stores it as an empty structure named by the class's full name. Encoding opens and closes
 * that structure without writing a field. Decoding does the same without asking for an element
 * index, then returns a new TextStyleSpec.
 */
package dralalio.launcher.ataglance;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The text style of an at-a-glance clock style; the tree shows no settings of its own. */
public final class TextStyleSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<TextStyleSpec> serializer() {
            // The same instance comes back every time, because the serializer keeps nothing but
            // its descriptor.
            return Serializer.INSTANCE;
        }
    }

    private static final class Serializer implements KSerializer<TextStyleSpec> {
        static final Serializer INSTANCE = new Serializer();
        /**
         * The descriptor is built with no element descriptors, so there are no fields in the
         * serial form.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.ataglance.TextStyleSpec", new SerialDescriptor[0], builder -> Unit.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TextStyleSpec value) {
            // The value is not read, so all instances encode identically.
            encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
        }

        @Override
        public TextStyleSpec deserialize(Decoder decoder) {
            // No element is requested between begin and end, so the decoded object never depends
            // on the input.
            decoder.beginStructure(this.descriptor).endStructure(this.descriptor);
            return new TextStyleSpec();
        }
    }
}
