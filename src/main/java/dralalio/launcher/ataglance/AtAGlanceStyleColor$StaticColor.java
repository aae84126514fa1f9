package dralalio.launcher.ataglance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A fixed colour of an at-a-glance style. */
public final class AtAGlanceStyleColor$StaticColor extends AtAGlanceStyleColor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Its serial form is not known yet. */
    public static final class $serializer implements KSerializer<AtAGlanceStyleColor$StaticColor> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            throw new IllegalStateException("the serial form of StaticColor is not known yet");
        }

        @Override
        public void serialize(Encoder encoder, AtAGlanceStyleColor$StaticColor value) {
            throw new IllegalStateException("the serial form of StaticColor is not known yet");
        }

        @Override
        public AtAGlanceStyleColor$StaticColor deserialize(Decoder decoder) {
            throw new IllegalStateException("the serial form of StaticColor is not known yet");
        }
    }
}
