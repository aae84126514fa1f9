package dralalio.launcher.ataglance;

import kotlinx.serialization.KSerializer;

/** Where a part of a clock style is placed. */
public final class ClockPlacement {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<ClockPlacement> serializer() {
            throw new IllegalStateException("ClockPlacement's serialized form not known yet");
        }
    }
}
