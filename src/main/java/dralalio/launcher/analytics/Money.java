/*
 * Holds a money amount with its currency, along with its kotlinx.serialization serializer, which
 * writes the pair as a structure of two elements and reads it back. Reading accepts the elements
 * in any order and checks that both arrived before it builds the Money.
 */
package dralalio.launcher.analytics;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** An amount of money in a currency (an ISO 4217 code), as revenue is recorded. */
public final class Money {
    public final double amount;
    public final String currency;

    public Money(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /** Writes amount and currency as the two elements of a structure; both must be present when read. */
    public static final class $serializer implements KSerializer<Money> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The element order here fixes the indices: amount is 0 and currency is 1, and serialize
         * and deserialize use those same numbers.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.analytics.Money", new SerialDescriptor[0], builder -> {
                    builder.element("amount", BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE).getDescriptor(),
                            Collections.emptyList(), false);
                    builder.element("currency", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                            Collections.emptyList(), false);
                    return Unit.INSTANCE;
                });

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Money value) {
            // Both elements are always written, amount first, between beginStructure and
            // endStructure.
            CompositeEncoder output = encoder.beginStructure(this.descriptor);
            output.encodeDoubleElement(this.descriptor, 0, value.amount);
            output.encodeStringElement(this.descriptor, 1, value.currency);
            output.endStructure(this.descriptor);
        }

        @Override
        public Money deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(this.descriptor);
            // amount starts at 0.0, which is also a real amount, so hasAmount, not the value,
            // tells whether it was read; currency uses null for the same job.
            double amount = 0.0;
            String currency = null;
            boolean hasAmount = false;
            // Each pass takes the next element index the decoder reports; a repeated element
            // overwrites the earlier value, so the last one wins.
            while (true) {
                int index = input.decodeElementIndex(this.descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    amount = input.decodeDoubleElement(this.descriptor, 0);
                    hasAmount = true;
                } else if (index == 1) {
                    currency = input.decodeStringElement(this.descriptor, 1);
                } else {
                    // Any index other than 0, 1 and DECODE_DONE stops the read with an error.
                    throw new SerializationException("Unexpected index " + index);
                }
            }
            input.endStructure(this.descriptor);
            // The structure is closed first. Then input that has only a currency of EUR and no
            // amount fails here instead of yielding an amount of 0.0.
            if (!hasAmount || currency == null) {
                throw new SerializationException("Money needs both amount and currency");
            }
            return new Money(amount, currency);
        }
    }
}
