/*
 * Encodes a rollout entry as two named fields, rolloutId and then variantId, into an encoder
 * output.
 */
package app.core;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final EncodedField ROLLOUT_ID = EncodedField.of("rolloutId");
    public static final EncodedField VARIANT_ID = EncodedField.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a RolloutEntryData and an EncoderOutput; other types cause a
        // ClassCastException.
        RolloutEntry rolloutEntry = (RolloutEntry) obj;
        EncoderOutput encoderOutput = (EncoderOutput) obj2;
        encoderOutput.add(ROLLOUT_ID, ((RolloutEntryData) rolloutEntry).rolloutId);
        encoderOutput.add(VARIANT_ID, ((RolloutEntryData) rolloutEntry).variantId);
    }
}
