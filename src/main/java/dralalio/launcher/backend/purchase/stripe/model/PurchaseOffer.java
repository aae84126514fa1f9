package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * An external purchase offer of one licence type, as the backend sends it. No code reads its
 * fields, so it holds none: it is written as an empty structure and read as one.
 */
public final class PurchaseOffer {

    public static final class $serializer implements KSerializer<PurchaseOffer> {
        public static final $serializer INSTANCE = new $serializer();
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PurchaseOffer value) {
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }

        @Override
        public PurchaseOffer deserialize(Decoder decoder) {
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            while (structure.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
            }
            structure.endStructure(descriptor);
            return new PurchaseOffer();
        }
    }
}
