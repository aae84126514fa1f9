package dralalio.launcher.ataglance;

import kotlinx.serialization.KSerializer;

/** A stored option of the vertical clock's style; its serialized fields are not known yet. */
public final class ClockStyleOption {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<ClockStyleOption> serializer() {
            throw new IllegalStateException("ClockStyleOption: serialized form not known yet");
        }
    }
}
