/*
 * Serializes a request that carries no data as an empty structure, such as {} in JSON. It reads
 * one back by opening and closing a structure.
 */
package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The backend request for the prices of the external purchases; it has no fields of its own. */
class PricingOverviewRequest {
    companion object {
        fun serializer(): KSerializer<PricingOverviewRequest> = Serializer
    }

    /**
     * One shared object serves as both writer and reader, since the class has nothing per instance
     * to encode.
     */
    private object Serializer : KSerializer<PricingOverviewRequest> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PricingOverviewRequest")

        override fun serialize(encoder: Encoder, value: PricingOverviewRequest) {
            encoder.beginStructure(descriptor).endStructure(descriptor)
        }

        /**
         * Each call returns a fresh instance, as there is no state to fill.
         */
        override fun deserialize(decoder: Decoder): PricingOverviewRequest {
            decoder.beginStructure(descriptor).endStructure(descriptor)
            return PricingOverviewRequest()
        }
    }
}
