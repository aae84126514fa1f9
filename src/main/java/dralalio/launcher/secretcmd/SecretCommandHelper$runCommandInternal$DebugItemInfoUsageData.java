package dralalio.launcher.secretcmd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The usage data of one item that a secret command prints; its fields are not known yet. */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    private SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData() {
    }

    public static final class $serializer implements KSerializer<Object> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
                "dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData",
                new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            throw new IllegalStateException("DebugItemInfoUsageData fields not known yet");
        }

        @Override
        public Object deserialize(Decoder decoder) {
            throw new IllegalStateException("DebugItemInfoUsageData fields not known yet");
        }
    }
}
