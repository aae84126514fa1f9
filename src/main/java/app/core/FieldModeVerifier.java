package app.core;

import com.google.protobuf.Internal;

/** Tells which numbers the settings message's field mode may hold; which they are is not known yet. */
public final class FieldModeVerifier implements Internal.EnumVerifier {
    public static final FieldModeVerifier INSTANCE = new FieldModeVerifier();

    private FieldModeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        throw new IllegalStateException("settings field modes not known yet");
    }
}
