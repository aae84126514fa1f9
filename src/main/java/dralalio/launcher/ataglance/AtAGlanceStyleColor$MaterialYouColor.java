/*
 * Declares the Material You colour variant of an at-a-glance style colour, with its companion, a
 * swatch enum and a serializer whose descriptor has no elements. Writing emits an empty structure,
 * and reading returns a fresh instance.
 */
package dralalio.launcher.ataglance;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A Material You colour of an at-a-glance style, by swatch. */
public final class AtAGlanceStyleColor$MaterialYouColor extends AtAGlanceStyleColor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public enum Swatch {
    }

    /** Its serial form: it keeps no fields. */
    public static final class $serializer implements KSerializer<AtAGlanceStyleColor$MaterialYouColor> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * The serial name puts a dot before MaterialYouColor where the class name has a dollar
         * sign; it is the name the descriptor reports to formats.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.ataglance.AtAGlanceStyleColor.MaterialYouColor", new SerialDescriptor[0], builder -> Unit.INSTANCE);

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AtAGlanceStyleColor$MaterialYouColor value) {
            encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
        }

        @Override
        public AtAGlanceStyleColor$MaterialYouColor deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(this.descriptor);
            // Element indices are read and dropped until DECODE_DONE, since the descriptor
            // declares no element to decode.
            while (input.decodeElementIndex(this.descriptor) != CompositeDecoder.DECODE_DONE) {
            }
            input.endStructure(this.descriptor);
            // Each read gives a new object, so two decoded values are never the same reference.
            return new AtAGlanceStyleColor$MaterialYouColor();
        }
    }
}
