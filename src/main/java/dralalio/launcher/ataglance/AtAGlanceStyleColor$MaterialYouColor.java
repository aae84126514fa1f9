package dralalio.launcher.ataglance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A Material You colour of an at-a-glance style, by swatch. */
public final class AtAGlanceStyleColor$MaterialYouColor extends AtAGlanceStyleColor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Its constants are not known yet. */
    public enum Swatch {
    }

    /** Its serial form is not known yet. */
    public static final class $serializer implements KSerializer<AtAGlanceStyleColor$MaterialYouColor> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            throw new IllegalStateException("the serial form of MaterialYouColor is not known yet");
        }

        @Override
        public void serialize(Encoder encoder, AtAGlanceStyleColor$MaterialYouColor value) {
            throw new IllegalStateException("the serial form of MaterialYouColor is not known yet");
        }

        @Override
        public AtAGlanceStyleColor$MaterialYouColor deserialize(Decoder decoder) {
            throw new IllegalStateException("the serial form of MaterialYouColor is not known yet");
        }
    }
}
