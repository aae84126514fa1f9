package app.core;

import com.google.protobuf.Internal;

/**
 * Tells which numbers the settings message's field mode may hold. No enum of them is in the
 * code, so every number is kept as it was read.
 */
public final class FieldModeVerifier implements Internal.EnumVerifier {
    public static final FieldModeVerifier INSTANCE = new FieldModeVerifier();

    private FieldModeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
