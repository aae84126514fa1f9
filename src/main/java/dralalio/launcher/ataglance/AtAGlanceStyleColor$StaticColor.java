/*
 * Declares the fixed colour variant of an at-a-glance style colour, with its companion and a
 * serializer that stores no fields. The serializer writes an empty structure; reading drains it
 * and returns a new instance.
 */
package dralalio.launcher.ataglance;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A fixed colour of an at-a-glance style. */
public final class AtAGlanceStyleColor$StaticColor extends AtAGlanceStyleColor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Its serial form: it keeps no fields. */
    public static final class $serializer implements KSerializer<AtAGlanceStyleColor$StaticColor> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * The serial name ends in .StaticColor, and the empty builder lambda adds no elements.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.ataglance.AtAGlanceStyleColor.StaticColor", new SerialDescriptor[0], builder -> Unit.INSTANCE);

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AtAGlanceStyleColor$StaticColor value) {
            // The value argument is not read, since none of its state is written.
            encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
        }

        @Override
        public AtAGlanceStyleColor$StaticColor deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(this.descriptor);
            // The loop only asks for indices and ends once the decoder reports DECODE_DONE.
            while (input.decodeElementIndex(this.descriptor) != CompositeDecoder.DECODE_DONE) {
            }
            input.endStructure(this.descriptor);
            return new AtAGlanceStyleColor$StaticColor();
        }
    }
}
