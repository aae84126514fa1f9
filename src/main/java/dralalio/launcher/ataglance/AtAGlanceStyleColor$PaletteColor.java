package dralalio.launcher.ataglance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A colour taken from the wallpaper's palette, by palette and swatch. */
public final class AtAGlanceStyleColor$PaletteColor extends AtAGlanceStyleColor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Its constants are not known yet. */
    public enum Palette {
    }

    /** Its constants are not known yet. */
    public enum Swatch {
    }

    /** Its serial form is not known yet. */
    public static final class $serializer implements KSerializer<AtAGlanceStyleColor$PaletteColor> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            throw new IllegalStateException("the serial form of PaletteColor is not known yet");
        }

        @Override
        public void serialize(Encoder encoder, AtAGlanceStyleColor$PaletteColor value) {
            throw new IllegalStateException("the serial form of PaletteColor is not known yet");
        }

        @Override
        public AtAGlanceStyleColor$PaletteColor deserialize(Decoder decoder) {
            throw new IllegalStateException("the serial form of PaletteColor is not known yet");
        }
    }
}
