/*
 * Turns an invite-code redemption into a two-field structure for the backend. serializer() hands
 * out the private Writer, which only encodes, so the class can be sent but not read back. The
 * descriptor's element order fixes the indexes that serialize writes to.
 */
package dralalio.launcher.backend.invite.model

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/** The backend request that redeems an invite code from this device (deviceId, the Android id). */
class RedeemInviteCodeRequest(@JvmField val inviteCode: String, @JvmField val deviceId: String?) {
    companion object {
        fun serializer(): SerializationStrategy<RedeemInviteCodeRequest> = Writer
    }

    /** Writes the two properties under their own names. */
    private object Writer : SerializationStrategy<RedeemInviteCodeRequest> {
        /**
         * deviceId is declared nullable, matching the nullable property and the nullable encode at
         * index 1.
         */
        override val descriptor = buildClassSerialDescriptor("RedeemInviteCodeRequest") {
            element<String>("inviteCode")
            element<String?>("deviceId")
        }

        override fun serialize(encoder: Encoder, value: RedeemInviteCodeRequest) = encoder.encodeStructure(descriptor) {
            // Indexes 0 and 1 must follow the order the descriptor declares the elements in. A
            // null deviceId goes through the encoder's nullable path.
            encodeStringElement(descriptor, 0, value.inviteCode)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.deviceId)
        }
    }
}
