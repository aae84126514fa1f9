package dralalio.launcher.theming.sharing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/** A theme as it is shared in a file: its settings as one JSON tree. */
public final class SharedTheme {
    public static final Companion Companion = new Companion();

    public final JsonElement content;

    public SharedTheme(JsonElement content) {
        this.content = content;
    }

    public static final class Companion {
        private static final KSerializer<SharedTheme> SERIALIZER = new KSerializer<SharedTheme>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return JsonElementSerializer.INSTANCE.getDescriptor();
            }

            @Override
            public SharedTheme deserialize(Decoder decoder) {
                return new SharedTheme(JsonElementSerializer.INSTANCE.deserialize(decoder));
            }

            @Override
            public void serialize(Encoder encoder, SharedTheme value) {
                JsonElementSerializer.INSTANCE.serialize(encoder, value.content);
            }
        };

        public KSerializer<SharedTheme> serializer() {
            return SERIALIZER;
        }
    }
}
