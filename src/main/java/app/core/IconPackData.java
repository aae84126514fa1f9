/*
 * Serializes a value with no fields: it is written as an empty structure and read back as a new,
 * empty instance.
 */
package app.core;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The data of a shared icon pack. */
public final class IconPackData {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<IconPackData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    private static final class Serializer implements KSerializer<IconPackData> {
        static final Serializer INSTANCE = new Serializer();
        /**
         * The descriptor has no elements, so there are no fields to write or read.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "app.core.IconPackData", new SerialDescriptor[0], builder -> Unit.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, IconPackData value) {
            // Nothing is written between the structure's start and end; JSON, for example, gives
            // {}.
            encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
        }

        @Override
        public IconPackData deserialize(Decoder decoder) {
            // The empty structure is read through before returning, so the decoder moves past it.
            decoder.beginStructure(this.descriptor).endStructure(this.descriptor);
            return new IconPackData();
        }
    }
}
