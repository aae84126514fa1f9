/*
 * Gives a part with no fields a kotlinx.serialization serializer built on one shared descriptor
 * with no elements. Writing opens a structure and closes it at once; reading opens one, steps past
 * element indices until DECODE_DONE, closes it and returns a fresh instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A part of a stored theme definition (ObjectFactory 2). The part holds no fields, so its serializer writes an
 * empty structure and reads one as the part.
 */
public final class ThemeDefinitionSerializer {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * With no elements in the descriptor, its serial name is the only thing that identifies
         * the structure; the builder lambda adds nothing.
         */
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
                "app.core.ThemeDefinitionSerializer", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

        private Companion() {
        }

        public KSerializer<ThemeDefinitionSerializer> serializer() {
            // Each call builds a new anonymous serializer, but all of them share DESCRIPTOR and so
            // write and read the same shape.
            return new KSerializer<ThemeDefinitionSerializer>() {
                @Override
                public SerialDescriptor getDescriptor() {
                    return DESCRIPTOR;
                }

                @Override
                public void serialize(Encoder encoder, ThemeDefinitionSerializer value) {
                    encoder.beginStructure(DESCRIPTOR).endStructure(DESCRIPTOR);
                }

                @Override
                public ThemeDefinitionSerializer deserialize(Decoder decoder) {
                    CompositeDecoder structure = decoder.beginStructure(DESCRIPTOR);
                    // The empty body reads no value for any index the decoder reports, and
                    // endStructure is called only after DECODE_DONE is returned.
                    while (structure.decodeElementIndex(DESCRIPTOR) != CompositeDecoder.DECODE_DONE) {
                    }
                    structure.endStructure(DESCRIPTOR);
                    return new ThemeDefinitionSerializer();
                }
            };
        }
    }
}
